// A stand-in for the POS app's backend server (the Frappe-style rawad_platform gateway and
// rawad_saas API), written for running and testing the app here. It is not the real thing.
// This file: the endpoint handlers, one per method the app's Retrofit interfaces declare.
package stubserver;

import com.google.gson.*;
import java.util.*;
import stubserver.State.*;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/** The handlers. Each reads what it needs from the request, changes the state and returns the "message" payload. */
final class Api {
    /**
     * Every member is static, so the class is never instantiated.
     */
    private Api() {}

    /**
     * Used only by the State.merge calls, which lay incoming JSON values over a stored
     * reservation, the receipt settings or the e-invoice settings.
     */
    private static final Gson GSON = new Gson();
    /**
     * Each endpoint is registered under a prefix plus its method name, so P + "login_cashier" is
     * served as "rawad_saas.api.pos.login_cashier"; a prefix typo here moves a whole group of
     * endpoints.
     */
    private static final String P = "rawad_saas.api.pos.", HW = "rawad_saas.api.pos_hardware.", KDS = "rawad_saas.api.kds.",
            SH = "rawad_saas.api.cashier_shifts.", CH = "rawad_saas.api.channels.", JO = "rawad_saas.api.jofotara.";
    /** What the stand-in says in place of a JoFotara answer: it never contacts JoFotara. */
    static final String JOFOTARA_STUB = "stub: not sent to JoFotara";
    /**
     * The spellings that are stored: update_kitchen_order_status matches the request against these
     * ignoring case and keeps the spelling from this set, so "in progress" is stored as "In
     * Progress".
     */
    private static final Set<String> KDS_STATUSES = Set.of("New", "In Progress", "Ready");
    /**
     * All lowercase because set_channel_order_status lowercases the requested status before
     * checking it against this set.
     */
    private static final Set<String> CHANNEL_STATUSES = Set.of("new", "received", "in_kitchen", "ready", "dispatched", "delivered", "rejected", "cancelled");

    /**
     * All handlers close over this one State, so every endpoint reads and changes the same
     * in-memory lists, and a change made by one call shows up in the next. Registration order does
     * not matter, since each name maps to one handler.
     */
    static void register(StubServer s) {
        State st = s.state();

        // ---- gateway session and cashiers
        s.on("rawad_platform.api.gateway.login", r -> {
            // The user may sign in by username or email, either ignoring case, while the password
            // must match exactly; a missing pwd fails the same way as a wrong one.
            String usr = r.opt("usr"), pwd = r.str("pwd");
            User u = st.user;
            boolean known = usr.equalsIgnoreCase(u.username) || usr.equalsIgnoreCase(u.email);
            if (!known || pwd == null || !pwd.equals(u.password))
                throw new ApiError(401, "AuthenticationError", "Invalid login credentials");
            // The cookie carries the new session's token with Path=/ so that every later request
            // under any path sends it back.
            r.setCookie = "rawa_gw=" + st.newSession(u.username).token + "; Path=/";
            return map("success", true, "site", st.site, "user", u.username, "full_name", u.full_name);
        });
        s.on(P + "login_cashier", r -> {
            // The first cashier whose PIN matches wins, and a blank employee accepts any cashier
            // with that PIN; a blank PIN never matches. The code calls isEmpty on what opt
            // returns, so it relies on opt giving a non-null string.
            String pin = r.opt("pin"), employee = r.opt("employee");
            for (Cashier c : st.cashiers)
                if (!pin.isEmpty() && pin.equals(c.pin) && (employee.isEmpty() || employee.equals(c.name))) {
                    // Stores the signed-in cashier on the session; get_pos_context and every
                    // orSession fallback read it later.
                    r.session.cashier = c.name;
                    return cashierDto(c);
                }
            return null; // the app reads a null message as "wrong PIN"
        });
        s.on(P + "get_pos_context", r -> {
            Company co = st.company;
            // With no cashier signed in on this session, both cashier and open_shift are answered
            // as null.
            Cashier c = r.session.cashier == null ? null : st.cashier(r.session.cashier);
            Shift open = c == null ? null : st.openShiftOf(c.name);
            return map("company", co.company, "table_count", st.tables.size(), "pos_only", co.pos_only,
                    "service_enabled", co.service_enabled, "service_rate", co.service_rate, "tax_enabled", co.tax_enabled,
                    "tax_rate", co.tax_rate, "currency", co.currency, "payment_methods", co.payment_methods,
                    "cashier", c == null ? null : cashierDto(c), "open_shift", open == null ? null : shiftDto(open));
        });
        s.on(P + "list_cashiers", r -> st.cashiers.stream().map(Api::cashierDto).toList());
        // The PIN must be 4 to 8 digits and nothing else ("12345" passes, "12a4" and "123" fail)
        // and must differ from every existing cashier's PIN, because login_cashier picks the first
        // PIN match.
        s.on(P + "quick_create_cashier", r -> {
            String pin = r.need("pin"), fullName = r.need("full_name");
            if (!pin.matches("\\d{4,8}")) throw ApiError.invalid("The PIN must be 4 to 8 digits");
            for (Cashier c : st.cashiers) if (pin.equals(c.pin)) throw ApiError.invalid("This PIN is already used by another cashier");
            Cashier c = new Cashier();
            c.name = st.next("CSH"); c.employee_name = fullName; c.pin = pin;
            // The seeded permissions are copied into a new map, so putting or removing keys on
            // this cashier's map leaves the template for the next cashier unchanged.
            c.permissions = new LinkedHashMap<>(st.new_cashier_permissions);
            st.cashiers.add(c);
            return cashierDto(c);
        });

        // ---- shifts
        s.on(SH + "open_shift", r -> {
            // An unknown cashier gives a not-found error; a missing opening_cash counts as 0.
            Cashier c = must(st.cashier(r.need("cashier")), "Cashier " + r.opt("cashier"));
            double opening = r.num("opening_cash", 0);
            if (opening < 0) throw ApiError.invalid("opening_cash cannot be negative");
            Shift sh = st.openShiftOf(c.name);
            if (sh == null) { // one open shift per cashier: opening again answers the open one
                sh = new Shift();
                sh.name = st.next("SHIFT"); sh.cashier = c.name; sh.status = "Open";
                sh.opening_cash = State.round(opening); sh.opened_at = State.now();
                st.shifts.add(sh);
            }
            return shiftDto(sh);
        });
        s.on(SH + "get_shift_live_summary", r -> st.summary(must(st.shift(r.need("shift")), "Shift " + r.opt("shift"))));
        // Movements are accepted only on an open shift and only for a positive amount;
        // movement_type must be present but is not checked against any list.
        s.on(SH + "create_cash_movement", r -> {
            Shift sh = must(st.shift(r.need("shift")), "Shift " + r.opt("shift"));
            if (!"Open".equals(sh.status)) throw ApiError.invalid("Shift " + sh.name + " is closed");
            double amount = r.num("amount", 0);
            if (amount <= 0) throw ApiError.invalid("amount must be more than 0");
            CashMovement m = new CashMovement();
            m.name = st.next("CMV"); m.shift = sh.name; m.movement_type = r.need("movement_type");
            m.amount = State.round(amount); m.remarks = r.opt("remarks"); m.creation = State.now();
            st.cash_movements.add(m);
            return map("ok", true, "name", m.name);
        });
        // closing_cash_counted is checked for blank first because num would otherwise read a
        // missing value as 0. The shift is marked Closed before the summary is built, and the
        // variance is counted minus expected, so counting 95 against an expected 100 gives -5.
        s.on(SH + "close_shift", r -> {
            Shift sh = must(st.shift(r.need("shift")), "Shift " + r.opt("shift"));
            if (!"Open".equals(sh.status)) throw ApiError.invalid("Shift " + sh.name + " is already closed");
            if (r.opt("closing_cash_counted").isEmpty()) throw ApiError.invalid("closing_cash_counted is required");
            double counted = State.round(r.num("closing_cash_counted", 0));
            sh.status = "Closed"; sh.closed_at = State.now();
            Map<String, Object> sum = st.summary(sh);
            sum.put("closing_cash_counted", counted);
            // The cast relies on summary storing expected_cash as a Double.
            sum.put("cash_variance", State.round(counted - (Double) sum.get("expected_cash")));
            sh.closing_summary = sum;
            return sum;
        });
        s.on(SH + "list_branches", r -> st.branches);

        // ---- catalog
        s.on(P + "get_products", r -> st.items.stream().filter(i -> i.disabled == 0).toList());
        // Unlike get_products, this one also answers disabled items, for the items screen.
        s.on(P + "list_all_items", r -> st.items);
        s.on(P + "list_pos_categories", r -> st.categories);
        s.on(P + "list_order_types", r -> st.order_types);
        s.on(P + "list_item_price_variants", r -> {
            // The item must exist; its stored item_code is then used to pick its price variants.
            String code = must(st.item(r.need("item_code")), "Item " + r.need("item_code")).item_code;
            return st.variants.stream().filter(v -> v.item_code.equals(code)).toList();
        });
        s.on(P + "list_item_addons", r -> {
            // A blank kind, "modifier" or "all" answers every add-on of the item; any other kind
            // keeps only add-ons whose kind equals it, ignoring case.
            String code = must(st.item(r.need("item_code")), "Item " + r.need("item_code")).item_code, kind = r.opt("kind");
            boolean all = kind.isEmpty() || kind.equalsIgnoreCase("modifier") || kind.equalsIgnoreCase("all");
            return st.addons.stream().filter(a -> a.item_code.equals(code) && (all || kind.equalsIgnoreCase(a.kind))).toList();
        });
        s.on(P + "create_pos_category", r -> {
            String name = r.need("name");
            if (st.category(name) != null) throw ApiError.invalid("Category " + name + " already exists");
            Category c = new Category();
            c.name = name; c.label = name;
            st.categories.add(c);
            return map("ok", true, "name", name);
        });
        s.on(P + "create_pos_item", r -> {
            // An item sent without a group (the items screen asks only for name and price) goes to the first category.
            String name = r.need("item_name"), group = r.opt("item_group").isEmpty() && !st.categories.isEmpty() ? st.categories.get(0).name : r.need("item_group");
            // The rate defaults to -1 so that a missing rate is caught by the same check as a
            // negative one. The group is looked up first by category name, then by label, and the
            // item always stores the category's name.
            double rate = r.num("rate", -1);
            if (rate < 0) throw ApiError.invalid("rate is required and cannot be negative");
            Category c = st.category(group);
            if (c == null) for (Category x : st.categories) if (group.equals(x.label)) c = x;
            if (c == null) throw ApiError.invalid("Category " + group + " not found");
            Item i = new Item();
            i.item_code = st.next("ITEM"); i.item_name = name; i.item_group = c.name; i.rate = State.round(rate);
            st.items.add(i);
            return map("ok", true, "item_code", i.item_code);
        });
        s.on(P + "set_pos_item_rate", r -> {
            Item i = must(st.item(r.need("item_code")), "Item " + r.need("item_code"));
            double rate = r.num("rate", -1);
            if (rate < 0) throw ApiError.invalid("rate is required and cannot be negative");
            i.rate = State.round(rate);
            return map("ok", true, "item_code", i.item_code);
        });
        s.on(P + "toggle_item_disabled", r -> {
            Item i = must(st.item(r.need("item_code")), "Item " + r.need("item_code"));
            // Any non-zero value disables the item and 0 or a missing value enables it, so the
            // stored value is always 0 or 1.
            i.disabled = r.num("disabled", 0) != 0 ? 1 : 0;
            return map("ok", true, "item_code", i.item_code);
        });
        s.on(P + "list_items_for_branch_settings", r -> {
            // A blank branch means the default branch. An item with no BranchItem row for that
            // branch is shown as enabled with no price override.
            Branch b = branchOrDefault(st, r.opt("branch"));
            List<Object> rows = new ArrayList<>();
            for (Item i : st.items) {
                BranchItem bi = st.branchItem(b.name, i.item_code);
                rows.add(map("item_code", i.item_code, "item_name", i.item_name, "item_group", i.item_group, "default_rate", i.rate,
                        "enabled", bi == null ? 1 : bi.enabled, "price_override", bi == null ? null : bi.price_override));
            }
            return rows;
        });
        s.on(P + "bulk_set_branch_item_settings", r -> {
            Branch b = branchOrDefault(st, r.need("branch"));
            // Every row is parsed and checked before any is stored, so one unknown item or bad
            // number rejects the whole request and leaves the branch settings unchanged.
            JsonElement rows = r.json("rows");
            if (rows == null || !rows.isJsonArray()) throw ApiError.invalid("rows must be a JSON list");
            List<BranchItem> parsed = new ArrayList<>();
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                BranchItem bi = new BranchItem();
                bi.branch = b.name;
                bi.item_code = must(st.item(text(o, "item_code")), "Item " + text(o, "item_code")).item_code;
                bi.enabled = num(o, "enabled", 1) != 0 ? 1 : 0;
                // A blank, zero or negative override is stored as null, that is no override; 4.5
                // is kept as a rounded 4.5.
                double price = num(o, "price_override", 0); // "" means none
                bi.price_override = price > 0 ? State.round(price) : null;
                parsed.add(bi);
            }
            for (BranchItem bi : parsed) {
                // Replace rather than add: the old row for the same branch and item is removed
                // first, so when a request lists an item twice the later row wins.
                st.branch_items.removeIf(x -> x.branch.equals(bi.branch) && x.item_code.equals(bi.item_code));
                st.branch_items.add(bi);
            }
            return map("ok", true, "count", parsed.size());
        });

        // ---- sales
        s.on(P + "create_pos_sale", r -> {
            // A resend with a local_id already seen answers the earlier sale's name and total and
            // creates nothing, so an offline retry does not book the sale twice.
            JsonObject b = r.body;
            if (b == null) throw ApiError.invalid("create_pos_sale needs a JSON body");
            String localId = text(b, "local_id");
            if (localId != null) for (Sale x : st.sales) if (localId.equals(x.local_id)) return map("name", x.name, "grand_total", x.grand_total);
            Sale x = new Sale();
            x.items = parseLines(st, b.get("items"));
            if (x.items.isEmpty()) throw ApiError.invalid("A sale needs at least one item");
            // Lines are numbered from 1 in order (cancel_pos_item finds a line by this idx) and
            // start with their whole quantity still uncancelled.
            for (Line l : x.items) { l.idx = x.items.indexOf(l) + 1; l.remaining_qty = l.qty; l.cancelled = 0; }
            // Payments are optional; an array element that is not an object makes getAsJsonObject
            // throw.
            if (b.get("payments") instanceof JsonArray pays)
                for (JsonElement e : pays) {
                    Payment p = new Payment();
                    p.method = text(e.getAsJsonObject(), "method"); p.amount = num(e.getAsJsonObject(), "amount", 0);
                    x.payments.add(p);
                }
            x.local_id = localId;
            // A blank cashier in the body falls back to the session's cashier, and the sale joins
            // that cashier's open shift if there is one, which is how shift summaries can count
            // it.
            x.cashier = orSession(blankToNull(text(b, "cashier")), r);
            x.table = blankToNull(text(b, "table"));
            x.draft_name = blankToNull(text(b, "draft_name"));
            x.order_type = orderType(st, text(b, "order_type"));
            x.customer = blankToNull(text(b, "customer"));
            Customer cu = st.customer(x.customer);
            // A customer id with no matching record keeps the raw value as the name and no phone.
            x.customer_name = cu != null ? cu.customer_name : x.customer;
            x.customer_phone = cu != null ? cu.phone : null;
            // A negative discount is clamped to 0 before totals are computed.
            x.discount_amount = State.round(Math.max(0, num(b, "discount_amount", 0)));
            Shift sh = x.cashier == null ? null : st.openShiftOf(x.cashier);
            x.shift = sh == null ? null : sh.name;
            // Three separate counters: the record name, the invoice number and the order number
            // shown to customers.
            x.name = st.next("SALE"); x.rawa_invoice_no = st.next("INV"); x.rawa_order_no = st.nextOrderNo();
            x.creation = State.now(); x.posting_date = State.today(); x.company = st.company.company;
            // Totals are computed before the sale is listed, so nothing sees a sale with no
            // totals.
            st.computeTotals(x);
            st.sales.add(x);
            // a paid draft leaves the held list and its table
            st.held_sales.removeIf(h -> h.draft_name.equals(x.draft_name));
            st.table_orders.removeIf(t -> t.table.equals(x.table) || (x.draft_name != null && x.draft_name.equals(t.draft_name)));
            return map("name", x.name, "grand_total", x.grand_total);
        });
        s.on(P + "get_recent_sales", r -> {
            // Walks from the newest sale backwards, so the answer is newest first; limit defaults
            // to 10 and 0 or less means no cap. Only sales posted today and not deleted are kept.
            int limit = (int) r.num("limit", 10);
            String today = State.today();
            List<Sale> out = new ArrayList<>();
            for (int i = st.sales.size() - 1; i >= 0 && (limit <= 0 || out.size() < limit); i--) {
                Sale x = st.sales.get(i);
                if (today.equals(x.posting_date) && x.deleted == 0) out.add(x);
            }
            return out;
        });
        s.on(P + "cancel_pos_sale", r -> {
            Sale x = must(st.sale(r.need("name")), "Sale " + r.opt("name"));
            // docstatus 2 marks a cancelled sale; cancelling twice is rejected rather than
            // overwriting the first reason.
            if (x.docstatus == 2) throw ApiError.invalid("Sale " + x.name + " is already cancelled");
            x.docstatus = 2; x.cancelled = 1; x.cancel_reason = r.opt("reason");
            return map("ok", true, "name", x.name);
        });
        s.on(P + "cancel_pos_item", r -> {
            Sale x = must(st.sale(r.need("name")), "Sale " + r.opt("name"));
            if (x.docstatus == 2) throw ApiError.invalid("Sale " + x.name + " is cancelled");
            int idx = (int) r.num("idx", -1);
            Line l = null;
            for (Line y : x.items) if (y.idx == idx) l = y;
            if (l == null) throw ApiError.invalid("Sale " + x.name + " has no line " + idx);
            // The quantity defaults to all that remains. The 1e-9 allowance lets a float that is a
            // hair above remaining_qty pass. Remaining 3, cancel 1 leaves 2; cancelling those 2
            // leaves 0, marks the line cancelled, and when no line has anything left the whole
            // sale is cancelled.
            double qty = r.num("qty", l.remaining_qty);
            if (qty <= 0 || qty > l.remaining_qty + 1e-9)
                throw ApiError.invalid("qty must be more than 0 and at most " + l.remaining_qty);
            l.remaining_qty = State.round(Math.max(0, l.remaining_qty - qty));
            if (l.remaining_qty == 0) l.cancelled = 1;
            // Totals are recomputed after each partial cancel so the sale's totals follow the
            // remaining quantities.
            st.computeTotals(x);
            if (x.items.stream().allMatch(y -> y.cancelled == 1)) { // nothing left: the whole sale is cancelled
                x.docstatus = 2; x.cancelled = 1; x.cancel_reason = r.opt("reason");
            }
            return map("ok", true, "name", x.name);
        });
        s.on(P + "hold_sale", r -> {
            List<Line> lines = parseLines(st, r.json("items"));
            if (lines.isEmpty()) throw ApiError.invalid("Nothing to hold: items is empty");
            HeldSale h = new HeldSale();
            h.draft_name = st.next("DRAFT"); h.cashier = orSession(blankToNull(r.opt("cashier")), r); h.modified = State.now();
            h.items = lines; h.items_count = lines.size();
            // The held total is the plain sum of qty times rate, with no discount, service or tax:
            // 2 at 1.5 plus 1 at 4 gives 7. items_count counts lines, not units.
            h.grand_total = State.round(lines.stream().mapToDouble(l -> l.qty * l.rate).sum());
            st.held_sales.add(h);
            return map("draft_name", h.draft_name, "grand_total", h.grand_total, "items_count", h.items_count);
        });
        // Answered newest first, on a copy, so the stored order is unchanged.
        s.on(P + "list_held_sales", r -> reversed(st.held_sales));

        // ---- customers
        s.on(P + "search_customers", r -> {
            // The query is lowercased here and contains lowercases each field, so matching ignores
            // case; a blank query answers the first 20 customers, and no search answers more than
            // 20.
            String q = r.opt("query").toLowerCase();
            return st.customers.stream().filter(c -> q.isEmpty() || contains(c.phone, q) || contains(c.customer_name, q)).limit(20).toList();
        });
        s.on(P + "save_customer", r -> {
            String name = r.opt("name");
            Customer c;
            // A blank name creates a customer, and only then is customer_name required. An
            // existing customer keeps its name when customer_name is blank.
            if (name.isEmpty()) {
                if (r.opt("customer_name").isEmpty()) throw ApiError.invalid("customer_name is required");
                c = new Customer();
                c.name = st.next("CUST"); st.customers.add(c);
            } else c = must(st.customer(name), "Customer " + name);
            if (!r.opt("customer_name").isEmpty()) c.customer_name = r.opt("customer_name");
            // phone, address and tax_id change only when str gives a non-null value for them, so
            // leaving a field out keeps it while sending it blank can clear it.
            if (r.str("phone") != null) c.phone = r.opt("phone");
            if (r.str("address") != null) c.address = r.opt("address");
            if (r.str("tax_id") != null) c.tax_id = r.opt("tax_id");
            return c;
        });

        // ---- tables and reservations
        s.on(P + "get_table_layout", r -> map("layout", st.tables));
        s.on(P + "get_table_orders", r -> map("layout", st.tables, "table_count", st.tables.size(), "orders", st.table_orders));
        s.on(P + "save_table_order", r -> {
            Table t = must(st.table(r.need("table")), "Table " + r.opt("table"));
            List<Line> lines = parseLines(st, r.json("items"));
            // One order per table: saving again replaces the items of the existing order and keeps
            // its draft name.
            TableOrder o = st.table_orders.stream().filter(x -> x.table.equals(t.id)).findFirst().orElse(null);
            if (lines.isEmpty()) { // an empty order frees the table
                st.table_orders.remove(o);
                return map("draft_name", null);
            }
            if (o == null) {
                o = new TableOrder();
                o.table = t.id; o.draft_name = st.next("DRAFT");
                st.table_orders.add(o);
            }
            o.items = lines; o.modified = State.now();
            o.cashier = orSession(blankToNull(r.opt("cashier")), r);
            o.order_type = orderType(st, r.opt("order_type"));
            return map("draft_name", o.draft_name);
        });
        s.on(P + "clear_table_order", r -> {
            String table = r.opt("table"), draft = r.opt("draft_name");
            // Removes orders by table, or by draft name when one is given; an unknown table and
            // draft simply remove nothing.
            st.table_orders.removeIf(o -> o.table.equals(table) || (!draft.isEmpty() && draft.equals(o.draft_name)));
            return map("ok", true);
        });
        s.on(P + "list_reservations", r -> {
            String date = r.opt("date"), status = r.opt("status");
            // Both filters are skipped when blank. Sorting joins date and time as text, so the
            // result follows clock order only when both are written with fixed width.
            return st.reservations.stream()
                    .filter(x -> (date.isEmpty() || date.equals(x.reservation_date)) && (status.isEmpty() || status.equalsIgnoreCase(x.status)))
                    .sorted((a, b) -> (a.reservation_date + " " + a.reservation_time).compareTo(b.reservation_date + " " + b.reservation_time))
                    .toList();
        });
        s.on(P + "save_reservation", r -> {
            JsonElement v = r.json("values");
            if (v == null || !v.isJsonObject()) throw ApiError.invalid("values must be a JSON object");
            String name = r.opt("name");
            Reservation old = name.isEmpty() ? null : must(st.reservation(name), "Reservation " + name);
            // "name" is left out of the merge so the request body cannot rename a reservation; an
            // edit replaces the old record at the same place in the list.
            Reservation x = State.merge(GSON, old != null ? old : new Reservation(), v.getAsJsonObject(), "name");
            if (x.guest_name == null || x.guest_name.isBlank()) throw ApiError.invalid("guest_name is required");
            if (x.reservation_date == null || x.reservation_date.isBlank()) throw ApiError.invalid("reservation_date is required");
            // A blank status becomes "Booked" and a party size of 0 or less becomes 2.
            if (x.status == null || x.status.isBlank()) x.status = "Booked";
            if (x.party_size <= 0) x.party_size = 2;
            if (old != null) st.reservations.set(st.reservations.indexOf(old), x);
            else { x.name = st.next("RES"); st.reservations.add(x); }
            return x;
        });
        s.on(P + "update_reservation_status", r -> {
            Reservation x = must(st.reservation(r.need("name")), "Reservation " + r.opt("name"));
            // Any status text is accepted here, unlike the kitchen and channel status endpoints.
            x.status = r.need("status");
            return map("ok", true, "name", x.name);
        });
        s.on(P + "get_menu_public_url", r ->
                map("url", s.baseUrl() + "menu/" + st.menu.slug, "published", st.menu.published, "slug", st.menu.slug));

        // ---- kitchen
        s.on(HW + "build_kitchen_tickets", r -> {
            // All lines go into one ticket, whatever their stations. An empty list answers zero
            // tickets rather than an error, and each ticket takes a new order number.
            List<Line> lines = parseLines(st, r.json("items"));
            if (lines.isEmpty()) return map("tickets", List.of(), "count", 0);
            KdsTicket t = new KdsTicket();
            t.name = st.next("KOT"); t.status = "New"; t.sent_at = State.now(); t.order_no = st.nextOrderNo(); t.items = lines;
            t.order_type = orderType(st, r.opt("order_type"));
            Table table = st.table(r.opt("table"));
            // A known table shows its label, else the raw table value; a known cashier shows the
            // employee name, else the raw id.
            t.table_label = table != null ? table.label : r.opt("table");
            String cashier = orSession(blankToNull(r.opt("cashier")), r);
            Cashier c = cashier == null ? null : st.cashier(cashier);
            t.cashier = c != null ? c.employee_name : cashier;
            st.kitchen_tickets.add(t);
            return map("tickets", List.of(t), "count", 1);
        });
        // Dismissed tickets stay stored but are left out of this list.
        s.on(KDS + "list_kitchen_orders", r -> st.kitchen_tickets.stream().filter(t -> t.dismissed == 0).toList());
        s.on(KDS + "update_kitchen_order_status", r -> {
            KdsTicket t = must(st.ticket(r.need("name")), "Kitchen order " + r.opt("name"));
            String status = null;
            for (String x : KDS_STATUSES) if (x.equalsIgnoreCase(r.opt("status"))) status = x;
            if (status == null) throw ApiError.invalid("status must be New, In Progress or Ready");
            t.status = status;
            // started_at is set only the first time a ticket goes In Progress, while ready_at is
            // set again on every change to Ready.
            if (status.equals("In Progress") && t.started_at == null) t.started_at = State.now();
            if (status.equals("Ready")) t.ready_at = State.now();
            return map("ok", true, "name", t.name);
        });
        s.on(KDS + "dismiss_kitchen_order", r -> {
            must(st.ticket(r.need("name")), "Kitchen order " + r.opt("name")).dismissed = 1;
            return map("ok", true, "name", r.opt("name"));
        });

        // ---- printers and receipt settings
        s.on(HW + "list_printers", r -> st.printers);
        s.on(HW + "get_receipt_settings", r -> receiptDto(st));
        s.on(HW + "save_receipt_settings", r -> {
            JsonElement v = r.json("values");
            if (v != null && !v.isJsonObject()) throw ApiError.invalid("values must be a JSON object");
            // values may be left out, which keeps the stored settings; a logo is taken only when
            // both filename and data are sent.
            ReceiptSettings rs = v == null ? st.receipt_settings : State.merge(GSON, st.receipt_settings, v.getAsJsonObject());
            String file = r.opt("logo_filename"), b64 = r.opt("logo_b64");
            if (!file.isEmpty() && !b64.isEmpty()) {
                // Keeps the last path segment and turns every other character into an underscore,
                // so "C:\img\my logo.png" is stored as "my_logo.png", replacing any earlier file
                // of that name.
                String name = file.substring(Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1).replaceAll("[^A-Za-z0-9._-]", "_");
                try { // a "data:...;base64," prefix is allowed
                    // Decodes from after the first comma; with no comma indexOf gives -1, so the
                    // whole string is decoded. The MIME decoder ignores line breaks in the data.
                    st.files.put(name, Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1)));
                } catch (IllegalArgumentException e) {
                    throw ApiError.invalid("logo_b64 is not valid base64");
                }
                rs.logo = "/files/" + name;
            }
            st.receipt_settings = rs;
            return receiptDto(st);
        });

        // ---- delivery channel orders
        s.on(CH + "list_channel_orders", r -> {
            String status = r.opt("status");
            int limit = (int) r.num("limit", 100);
            // Newest first, filtered by status ignoring case; limit defaults to 100 and 0 or less
            // means no cap.
            return reversed(st.channel_orders).stream().filter(o -> status.isEmpty() || status.equalsIgnoreCase(o.channel_status))
                    .limit(limit <= 0 ? Long.MAX_VALUE : limit).toList();
        });
        s.on(CH + "set_channel_order_status", r -> {
            ChannelOrder o = must(st.channelOrder(r.need("sale_name")), "Channel order " + r.opt("sale_name"));
            // Any known status may follow any other, except that a rejected order cannot change
            // again.
            String status = r.need("status").toLowerCase();
            if (!CHANNEL_STATUSES.contains(status)) throw ApiError.invalid("Unknown channel status " + status);
            if ("rejected".equals(o.channel_status)) throw ApiError.invalid("Order " + o.name + " was rejected");
            o.channel_status = status;
            return map("ok", true, "name", o.name);
        });
        s.on(CH + "accept_channel_order", r -> {
            ChannelOrder o = pending(must(st.channelOrder(r.need("sale_name")), "Channel order " + r.opt("sale_name")));
            // Only a pending order can be accepted; preparation time defaults to 15 minutes, and
            // an order with no label gets "#" plus the next order number.
            int prep = (int) r.num("prep_minutes", 15);
            if (prep <= 0) throw ApiError.invalid("prep_minutes must be more than 0");
            o.channel_status = "in_kitchen"; o.channel_prep_minutes = prep;
            if (o.rawa_order_label == null || o.rawa_order_label.isBlank()) o.rawa_order_label = "#" + st.nextOrderNo();
            return map("ok", true, "name", o.name);
        });
        s.on(CH + "reject_channel_order", r -> {
            ChannelOrder o = pending(must(st.channelOrder(r.need("sale_name")), "Channel order " + r.opt("sale_name")));
            // A blank reason is stored as null.
            o.channel_status = "rejected"; o.reject_reason = blankToNull(r.opt("reason"));
            return map("ok", true, "name", o.name);
        });

        // ---- JoFotara (settings are kept; the service itself is not rebuilt here)
        s.on(JO + "get_jofotara_settings", r -> jofotaraDto(st));
        // secret and company_name are left out of the merge, so company_name cannot be changed
        // here and a secret is kept unless a non-blank one is sent.
        s.on(JO + "save_jofotara_settings", r -> {
            JsonElement v = r.json("values");
            if (v == null || !v.isJsonObject()) throw ApiError.invalid("values must be a JSON object");
            String secret = text(v.getAsJsonObject(), "secret");
            st.jofotara = State.merge(GSON, st.jofotara, v.getAsJsonObject(), "secret", "company_name");
            if (secret != null && !secret.isBlank()) st.jofotara.secret = secret; // blank or missing keeps the stored one
            return jofotaraDto(st);
        });
        s.on(JO + "enable_demo_mode", r -> {
            st.jofotara.env = "demo"; st.jofotara.enabled = 1;
            return jofotaraDto(st);
        });
        s.on(JO + "test_jofotara_connection", r ->
                map("ok", true, "status", JOFOTARA_STUB, "message", JOFOTARA_STUB + " (the stand-in server makes no connection)"));
        s.on(JO + "submit_invoice", r -> {
            Sale x = must(st.sale(r.need("name")), "Sale " + r.opt("name"));
            if (x.docstatus == 2) throw ApiError.invalid("Sale " + x.name + " is cancelled and cannot be submitted");
            x.jofotara_status = JOFOTARA_STUB;
            return map("ok", true, "name", x.name, "jofotara_status", x.jofotara_status, "status", JOFOTARA_STUB);
        });
    }

    // ---- answers

    static Map<String, Object> map(Object... kv) {
        // Reads the arguments as key, value pairs in order and keeps that order in the answer;
        // null values are allowed, and an odd count throws on the last key.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Each answer carries only the fields the app reads, not the whole record; a cashier's PIN is
     * never sent.
     */
    static Map<String, Object> cashierDto(Cashier c) { return map("name", c.name, "employee_name", c.employee_name, "permissions", c.permissions); }
    static Map<String, Object> shiftDto(Shift sh) { return map("name", sh.name, "status", sh.status, "opening_cash", sh.opening_cash); }

    static Object receiptDto(State st) {
        // Fills a missing receipt company from the company record once, changing the stored
        // settings, so a later save keeps that value.
        if (st.receipt_settings.company == null) st.receipt_settings.company = st.company.company;
        return st.receipt_settings;
    }

    static Map<String, Object> jofotaraDto(State st) {
        Jofotara j = st.jofotara;
        // The secret itself is never answered, only has_secret, 1 when a non-blank secret is
        // stored and 0 otherwise; a missing company name falls back to the company record's.
        return map("enabled", j.enabled, "client_id", j.client_id, "has_secret", j.secret == null || j.secret.isBlank() ? 0 : 1,
                "income_source", j.income_source, "invoice_type", j.invoice_type, "env", j.env, "api_url", j.api_url,
                "tax_id", j.tax_id, "company_name", j.company_name != null ? j.company_name : st.company.company);
    }

    // ---- reading requests

    /**
     * Cart lines as the app sends them: {item_code, qty, rate, base_rate?, notes?, variant?,
     * addons?: [{name, price}], withouts?: ["name" or {name}]}. The rate already includes the
     * add-ons; when missing it is the catalog (or variant) price plus the add-ons.
     */
    static List<Line> parseLines(State st, JsonElement items) {
        // Any bad line rejects the whole list, so callers never get a partial cart.
        if (items == null || !items.isJsonArray()) throw ApiError.invalid("items must be a JSON list");
        List<Line> out = new ArrayList<>();
        for (JsonElement e : items.getAsJsonArray()) {
            if (!e.isJsonObject()) throw ApiError.invalid("each item must be a JSON object");
            JsonObject o = e.getAsJsonObject();
            String code = text(o, "item_code");
            Item it = st.item(code);
            if (it == null) throw ApiError.invalid("Item " + code + " not found");
            Line l = new Line();
            l.item_code = it.item_code; l.qty = num(o, "qty", 1);
            if (l.qty <= 0) throw ApiError.invalid("qty must be more than 0 for " + code);
            l.variant = blankToNull(text(o, "variant"));
            Variant v = st.variant(l.variant);
            // A variant's label is appended to the item name, and its price replaces the catalog
            // rate as the base.
            l.item_name = v != null ? it.item_name + " - " + v.variant_label : it.item_name;
            l.addons = refs(st, o.get("addons")); l.withouts = refs(st, o.get("withouts"));
            double base = v != null ? v.price : it.rate;
            // With a catalog rate of 5 and add-ons priced 0.5 and 1, a line sent without a rate
            // gets 6.5; base_rate defaults to that same rate.
            l.rate = State.round(num(o, "rate", base + l.addons.stream().mapToDouble(a -> a.price).sum()));
            l.base_rate = State.round(num(o, "base_rate", l.rate));
            l.notes = text(o, "notes") == null ? "" : text(o, "notes");
            Category c = st.category(it.item_group);
            // The kitchen station is the category's label, or the raw group when the category is
            // unknown.
            l.station = c != null ? c.label : it.item_group;
            out.add(l);
        }
        return out;
    }

    /** Add-ons or withouts by id (or name): shown by their label, priced as sent or as the catalog says. */
    static List<Ref> refs(State st, JsonElement arr) {
        List<Ref> out = new ArrayList<>();
        if (arr == null || !arr.isJsonArray()) return out;
        for (JsonElement e : arr.getAsJsonArray()) {
            // Each entry may be a plain string or an object with name; null and blank entries are
            // skipped. An id matching no add-on is kept, shown by the id itself and priced at 0
            // unless a price is sent.
            String id = e.isJsonObject() ? text(e.getAsJsonObject(), "name") : e.isJsonNull() ? null : e.getAsString();
            if (id == null || id.isBlank()) continue;
            Addon a = st.addon(id);
            double fallback = a != null ? a.price : 0;
            out.add(new Ref(a != null ? a.label : id, State.round(e.isJsonObject() ? num(e.getAsJsonObject(), "price", fallback) : fallback)));
        }
        return out;
    }

    static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing key or JSON null gives null; a string, number or boolean gives its text, and
        // an object or array gives its JSON text.
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k, double def) {
        String v = text(o, k);
        // Blank counts as missing, so "" for price_override gives the default 0. Text that is not
        // a number rejects the request instead of falling back to the default.
        if (v == null || v.isBlank()) return def;
        try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw ApiError.invalid(k + " must be a number, not " + v); }
    }

    /** The given cashier, else the one signed in on this session. */
    static String orSession(String cashier, Req r) { return cashier != null ? cashier : r.session.cashier; }
    /** The seeded order type's name when the value matches one loosely ("dine_in" = "Dine In"), else the value. */
    static String orderType(State st, String v) { OrderType t = st.orderType(v); return t != null ? t.name : blankToNull(v); }
    /**
     * Trims the value it keeps, so " T1 " becomes "T1".
     */
    static String blankToNull(String s) { return s == null || s.isBlank() ? null : s.trim(); }
    /**
     * Null-safe; q must already be lowercase, since only the field is lowercased here.
     */
    static boolean contains(String hay, String q) { return hay != null && hay.toLowerCase().contains(q); }
    /**
     * Works on a copy so the stored list keeps oldest-first order.
     */
    static <T> List<T> reversed(List<T> list) { List<T> r = new ArrayList<>(list); java.util.Collections.reverse(r); return r; }

    /** The record, or a 404 DoesNotExistError naming it. */
    static <T> T must(T found, String what) {
        if (found == null) throw ApiError.notFound(what + " not found");
        return found;
    }
    static Branch branchOrDefault(State st, String name) {
        // A blank name means the branch marked is_default; when none is marked the error names
        // "(default)".
        return must(name.isEmpty() ? st.branches.stream().filter(x -> x.is_default == 1).findFirst().orElse(null) : st.branch(name),
                "Branch " + (name.isEmpty() ? "(default)" : name));
    }
    /** The order, if it still waits for an answer (status blank, "new" or "received"). */
    static ChannelOrder pending(ChannelOrder o) {
        String s = o.channel_status == null ? "" : o.channel_status;
        // A null status counts as blank, so a new order with no status can still be accepted or
        // rejected.
        if (!(s.isBlank() || s.equalsIgnoreCase("new") || s.equalsIgnoreCase("received")))
            throw ApiError.invalid("Order " + o.name + " is already " + s);
        return o;
    }
}
