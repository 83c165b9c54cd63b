/*
 * Declares the Retrofit client for the back end's method endpoints. Each suspend function maps to
 * one relative path, which Retrofit resolves against the base URL the client is built with, so
 * that URL must end with a slash. GET is used only by calls that take no arguments. Calls that
 * send data use POST, mostly as form fields, while createSale sends a serialized body instead.
 * Every result type is Wrapped around the payload DTO, and list or record inputs travel as JSON
 * text in a single form field that the caller must build beforehand.
 */
package com.landevel.pos.data.remote

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The Rawa POS API surface: the rawad_saas `api/method/...` endpoints used by the app.
 */
interface RawaApi {

    /** Login by PIN. */
    @POST("api/method/rawad_saas.api.pos.login_cashier")
    @FormUrlEncoded
    suspend fun loginCashier(@Field("pin") pin: String, @Field("employee") employee: String = "", @Field("branch") branch: String = ""): Wrapped<CashierDto>

    /**
     * Returns the same List<ProductDto> type as getProducts but from a different server method, so
     * both calls decode into one shape.
     */
    @GET("api/method/rawad_saas.api.pos.list_all_items")
    suspend fun listAllItems(): Wrapped<List<ProductDto>>

    @GET("api/method/rawad_saas.api.pos.list_order_types")
    suspend fun listOrderTypes(): Wrapped<List<OrderTypeDto>>

    @POST("api/method/rawad_saas.api.pos.create_pos_sale")
    suspend fun createSale(@Body body: CreateSaleRequest): Wrapped<CreateSaleResponse>

    /**
     * The payload is an untyped map, so callers must look up keys and cast values themselves.
     * jofotaraTestConnection returns the same map type.
     */
    @POST("api/method/rawad_saas.api.jofotara.submit_invoice")
    @FormUrlEncoded
    suspend fun jofotaraSubmitInvoice(@Field("name") name: String): Wrapped<Map<String, Any>>

    @GET("api/method/rawad_saas.api.pos.get_pos_context")
    suspend fun getPosContext(): Wrapped<PosContextDto>

    @GET("api/method/rawad_saas.api.pos.get_products")
    suspend fun getProducts(): Wrapped<List<ProductDto>>

    @GET("api/method/rawad_saas.api.pos.list_pos_categories")
    suspend fun getCategories(): Wrapped<List<CategoryDto>>

    @POST("api/method/rawad_saas.api.pos.search_customers")
    @FormUrlEncoded
    suspend fun searchCustomers(@Field("query") query: String): Wrapped<List<CustomerDto>>

    @GET("api/method/rawad_saas.api.pos.get_table_layout")
    suspend fun getTableLayout(): Wrapped<TableLayoutDto>

    /* ---- operations ---- */

    @POST("api/method/rawad_saas.api.pos.get_recent_sales")
    @FormUrlEncoded
    suspend fun getRecentSales(@Field("limit") limit: Int = 10): Wrapped<List<RecentSaleDto>>

    /**
     * No parameter has a default, so every caller must supply the cashier, the reason and
     * managerPin; all four are sent as plain form fields.
     */
    @POST("api/method/rawad_saas.api.pos.cancel_pos_sale")
    @FormUrlEncoded
    suspend fun cancelPosSale(
        @Field("name") name: String, @Field("cashier") cashier: String,
        @Field("reason") reason: String, @Field("manager_pin") managerPin: String,
    ): Wrapped<SimpleOk>

    @GET("api/method/rawad_saas.api.pos.list_cashiers")
    suspend fun listCashiers(): Wrapped<List<CashierDto>>

    @POST("api/method/rawad_saas.api.pos.create_pos_category")
    @FormUrlEncoded
    suspend fun createCategory(@Field("name") name: String): Wrapped<SimpleOk>

    /**
     * rate is form-encoded from the Double's string form, so 2.5 is sent as "2.5" and 3.0 as
     * "3.0", not as "3".
     */
    @POST("api/method/rawad_saas.api.pos.create_pos_item")
    @FormUrlEncoded
    suspend fun createItem(
        @Field("item_name") itemName: String, @Field("rate") rate: Double,
        @Field("item_group") itemGroup: String,
    ): Wrapped<SimpleOk>

    /**
     * kind defaults to "modifier" when the caller omits it, so other addon kinds are reached only
     * by passing a different value explicitly.
     */
    @POST("api/method/rawad_saas.api.pos.list_item_addons")
    @FormUrlEncoded
    suspend fun listItemAddons(@Field("item_code") itemCode: String, @Field("kind") kind: String = "modifier"): Wrapped<List<AddonDto>>

    @POST("api/method/rawad_saas.api.pos.list_item_price_variants")
    @FormUrlEncoded
    suspend fun listItemPriceVariants(@Field("item_code") itemCode: String): Wrapped<List<PriceVariantDto>>

    /* ---- hardware / KDS / receipt settings ---- */
    @POST("api/method/rawad_saas.api.pos_hardware.build_kitchen_tickets")
    @FormUrlEncoded
    suspend fun buildKitchenTickets(
        @Field("items") itemsJson: String, @Field("table") table: String,
        @Field("cashier") cashier: String, @Field("order_type") orderType: String,
    ): Wrapped<KitchenTicketsDto>

    @GET("api/method/rawad_saas.api.pos_hardware.list_printers")
    suspend fun listPrinters(): Wrapped<List<PrinterDto>>

    @POST("api/method/rawad_saas.api.pos.list_items_for_branch_settings")
    @FormUrlEncoded
    suspend fun listItemsForBranch(@Field("branch") branch: String = ""): Wrapped<List<BranchItemDto>>

    @GET("api/method/rawad_saas.api.pos_hardware.get_receipt_settings")
    suspend fun getReceiptSettings(): Wrapped<ReceiptSettingsDto>

    /**
     * valuesJson must already be JSON text. The logo travels as base64 text in logo_b64 next to
     * its file name, and both have defaults so callers can send settings without logo data.
     */
    @POST("api/method/rawad_saas.api.pos_hardware.save_receipt_settings")
    @FormUrlEncoded
    suspend fun saveReceiptSettings(
        @Field("values") valuesJson: String, @Field("logo_filename") logoFilename: String = "",
        @Field("logo_b64") logoB64: String = "",
    ): Wrapped<ReceiptSettingsDto>

    @POST("api/method/rawad_saas.api.kds.update_kitchen_order_status")
    @FormUrlEncoded
    suspend fun updateKitchenOrderStatus(@Field("name") name: String, @Field("status") status: String): Wrapped<SimpleOk>

    /* ---- cashier shifts ---- */
    @POST("api/method/rawad_saas.api.cashier_shifts.open_shift")
    @FormUrlEncoded
    suspend fun openShift(@Field("cashier") cashier: String, @Field("opening_cash") openingCash: Double): Wrapped<ShiftDto>

    /**
     * Identifies the shift by the shift field rather than by cashier as openShift does, so callers
     * need the shift identifier. shiftLiveSummary takes the same field and returns the same
     * ShiftSummaryDto type.
     */
    @POST("api/method/rawad_saas.api.cashier_shifts.close_shift")
    @FormUrlEncoded
    suspend fun closeShift(@Field("shift") shift: String, @Field("closing_cash_counted") countedCash: Double): Wrapped<ShiftSummaryDto>

    @POST("api/method/rawad_saas.api.cashier_shifts.get_shift_live_summary")
    @FormUrlEncoded
    suspend fun shiftLiveSummary(@Field("shift") shift: String): Wrapped<ShiftSummaryDto>

    @GET("api/method/rawad_saas.api.cashier_shifts.list_branches")
    suspend fun listBranches(): Wrapped<List<BranchDto>>

    /* ---- KDS display ---- */
    @GET("api/method/rawad_saas.api.kds.list_kitchen_orders")
    suspend fun listKitchenOrders(): Wrapped<List<KdsTicketDto>>

    @POST("api/method/rawad_saas.api.kds.dismiss_kitchen_order")
    @FormUrlEncoded
    suspend fun dismissKitchenOrder(@Field("name") name: String): Wrapped<SimpleOk>

    @GET("api/method/rawad_saas.api.pos.get_menu_public_url")
    suspend fun getMenuPublicUrl(): Wrapped<MenuUrlDto>

    /* ---- table + running-order management ---- */
    @GET("api/method/rawad_saas.api.pos.get_table_orders")
    suspend fun getTableOrders(): Wrapped<TableOrdersDto>

    /**
     * itemsJson follows the same JSON-in-a-form-field convention as buildKitchenTickets and
     * holdSale, so one serialized item list can feed all three calls.
     */
    @POST("api/method/rawad_saas.api.pos.save_table_order")
    @FormUrlEncoded
    suspend fun saveTableOrder(
        @Field("table") table: String, @Field("items") itemsJson: String,
        @Field("cashier") cashier: String, @Field("order_type") orderType: String,
    ): Wrapped<SaveTableOrderDto>

    /**
     * draftName has a default, so callers may clear a table by table name alone or also pass a
     * draft name.
     */
    @POST("api/method/rawad_saas.api.pos.clear_table_order")
    @FormUrlEncoded
    suspend fun clearTableOrder(@Field("table") table: String, @Field("draft_name") draftName: String = ""): Wrapped<SimpleOk>

    /**
     * idx is encoded as an Int and qty as a Double, so a quantity of 1 goes out as "1.0". Like
     * cancelPosSale, reason and managerPin have no defaults.
     */
    @POST("api/method/rawad_saas.api.pos.cancel_pos_item")
    @FormUrlEncoded
    suspend fun cancelPosItem(
        @Field("name") name: String, @Field("idx") idx: Int, @Field("qty") qty: Double,
        @Field("cashier") cashier: String, @Field("reason") reason: String, @Field("manager_pin") managerPin: String,
    ): Wrapped<SimpleOk>

    /* ---- hold / recall sale ---- */
    @POST("api/method/rawad_saas.api.pos.hold_sale")
    @FormUrlEncoded
    suspend fun holdSale(@Field("items") itemsJson: String, @Field("cashier") cashier: String): Wrapped<HoldResultDto>

    /**
     * Returns the list counterpart of holdSale, which takes items as JSON text and the cashier.
     */
    @GET("api/method/rawad_saas.api.pos.list_held_sales")
    suspend fun listHeldSales(): Wrapped<List<HeldSaleDto>>

    /* ---- cash movements ---- */
    @POST("api/method/rawad_saas.api.cashier_shifts.create_cash_movement")
    @FormUrlEncoded
    suspend fun createCashMovement(
        @Field("shift") shift: String, @Field("movement_type") type: String,
        @Field("amount") amount: Double, @Field("remarks") remarks: String,
    ): Wrapped<SimpleOk>

    /* ---- table reservations ---- */
    @POST("api/method/rawad_saas.api.pos.list_reservations")
    @FormUrlEncoded
    suspend fun listReservations(@Field("date") date: String, @Field("status") status: String): Wrapped<List<ReservationDto>>

    /**
     * valuesJson carries the reservation as JSON text. name has a default, so one method serves
     * both calls that pass a reservation name and calls that do not.
     */
    @POST("api/method/rawad_saas.api.pos.save_reservation")
    @FormUrlEncoded
    suspend fun saveReservation(@Field("values") valuesJson: String, @Field("name") name: String = ""): Wrapped<ReservationDto>

    @POST("api/method/rawad_saas.api.pos.update_reservation_status")
    @FormUrlEncoded
    suspend fun updateReservationStatus(@Field("name") name: String, @Field("status") status: String): Wrapped<SimpleOk>

    /* ---- item availability / rate / quick cashier ---- */
    @POST("api/method/rawad_saas.api.pos.toggle_item_disabled")
    @FormUrlEncoded
    suspend fun toggleItemDisabled(@Field("item_code") itemCode: String, @Field("disabled") disabled: Int): Wrapped<SimpleOk>

    /**
     * Like createItem, the Double rate is sent in its string form, for example 12.0 as "12.0".
     */
    @POST("api/method/rawad_saas.api.pos.set_pos_item_rate")
    @FormUrlEncoded
    suspend fun setItemRate(@Field("item_code") itemCode: String, @Field("rate") rate: Double): Wrapped<SimpleOk>

    /**
     * Returns CashierDto, the same type that loginCashier and listCashiers produce, so the result
     * can be handled like any cashier record.
     */
    @POST("api/method/rawad_saas.api.pos.quick_create_cashier")
    @FormUrlEncoded
    suspend fun quickCreateCashier(@Field("full_name") fullName: String, @Field("pin") pin: String): Wrapped<CashierDto>

    /**
     * rowsJson is a JSON array in one form field. listItemsForBranch returns BranchItemDto rows
     * for the same kind of branch value.
     */
    @POST("api/method/rawad_saas.api.pos.bulk_set_branch_item_settings")
    @FormUrlEncoded
    suspend fun bulkSetBranchItems(@Field("branch") branch: String, @Field("rows") rowsJson: String): Wrapped<SimpleOk>

    /* ---- channel orders ---- */
    @POST("api/method/rawad_saas.api.channels.list_channel_orders")
    @FormUrlEncoded
    suspend fun listChannelOrders(@Field("status") status: String, @Field("limit") limit: Int = 100): Wrapped<List<ChannelOrderDto>>

    @POST("api/method/rawad_saas.api.channels.set_channel_order_status")
    @FormUrlEncoded
    suspend fun setChannelOrderStatus(@Field("sale_name") saleName: String, @Field("status") status: String): Wrapped<SimpleOk>

    @POST("api/method/rawad_saas.api.channels.accept_channel_order")
    @FormUrlEncoded
    suspend fun acceptChannelOrder(@Field("sale_name") saleName: String, @Field("prep_minutes") prepMinutes: Int?): Wrapped<SimpleOk>

    /**
     * Unlike acceptChannelOrder, the reason here is a non-null String, so the field is always
     * present in the form body.
     */
    @POST("api/method/rawad_saas.api.channels.reject_channel_order")
    @FormUrlEncoded
    suspend fun rejectChannelOrder(@Field("sale_name") saleName: String, @Field("reason") reason: String): Wrapped<SimpleOk>

    /* ---- JoFotara ---- */
    @POST("api/method/rawad_saas.api.jofotara.test_jofotara_connection")
    suspend fun jofotaraTestConnection(): Wrapped<Map<String, Any>>

    @GET("api/method/rawad_saas.api.jofotara.get_jofotara_settings")
    suspend fun getJofotaraSettings(): Wrapped<JofotaraSettingsDto>

    @POST("api/method/rawad_saas.api.jofotara.save_jofotara_settings")
    @FormUrlEncoded
    suspend fun saveJofotaraSettings(@Field("values") valuesJson: String): Wrapped<JofotaraSettingsDto>

    @POST("api/method/rawad_saas.api.jofotara.enable_demo_mode")
    suspend fun jofotaraEnableDemo(): Wrapped<JofotaraSettingsDto>

    /**
     * name and taxId default so the same call works with or without them, while phone,
     * customerName and address are required. It returns CustomerDto, the element type of
     * searchCustomers.
     */
    @POST("api/method/rawad_saas.api.pos.save_customer")
    @FormUrlEncoded
    suspend fun saveCustomer(
        @Field("phone") phone: String, @Field("customer_name") customerName: String,
        @Field("address") address: String, @Field("name") name: String = "", @Field("tax_id") taxId: String = "",
    ): Wrapped<CustomerDto>
}
