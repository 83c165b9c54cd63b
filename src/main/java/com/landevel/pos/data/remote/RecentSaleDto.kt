package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * One row of the recent-sales list.
 */
data class RecentSaleDto(
    @SerializedName("name")            val name: String,
    @SerializedName("rawa_invoice_no") val invoiceNo: String?,
    @SerializedName("rawa_order_no")   val orderNo: Int?,
    @SerializedName("grand_total")     val grandTotal: Double?,
    @SerializedName("products_subtotal") val subtotal: Double?,
    @SerializedName("net_total")       val netTotal: Double?,
    @SerializedName("tax_amount")      val taxAmount: Double?,
    @SerializedName("service_amount")  val serviceAmount: Double?,
    @SerializedName("creation")        val creation: String?,
    @SerializedName("posting_date")    val postingDate: String?,
    @SerializedName("docstatus")       val docstatus: Int?,
    @SerializedName("cancelled")       val cancelled: Int?,
    @SerializedName("deleted")         val deleted: Int?,
    @SerializedName("company")         val company: String?,
    @SerializedName("cashier")         val cashier: String?,
    @SerializedName("table")           val table: String?,
    @SerializedName("order_type")      val orderType: String?,
    @SerializedName("customer_name")   val customerName: String?,
    @SerializedName("customer_phone")  val customerPhone: String?,
    @SerializedName("jofotara_status") val jofotaraStatus: String?,
    @SerializedName("items_count")     val itemsCount: Int?,
    @SerializedName("items")           val items: List<RecentLineDto>?,
)
