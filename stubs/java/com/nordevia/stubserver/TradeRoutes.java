// Stand-in for the app's backend API: tour packages and lead forms with OTP, the traveller's
// bookings, the agents' CRM (leads, credits, quotes, payment links, calls) and payment orders.
// Part of BackendStub.
package com.nordevia.stubserver;

import static com.nordevia.stubserver.BackendStub.arr;
import static com.nordevia.stubserver.BackendStub.data;
import static com.nordevia.stubserver.BackendStub.fail;
import static com.nordevia.stubserver.BackendStub.now;
import static com.nordevia.stubserver.BackendStub.num;
import static com.nordevia.stubserver.BackendStub.obj;
import static com.nordevia.stubserver.BackendStub.page;
import static com.nordevia.stubserver.BackendStub.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordevia.stubserver.BackendStub.Answer;
import com.nordevia.stubserver.BackendStub.Halt;
import com.nordevia.stubserver.BackendStub.Req;
import com.nordevia.stubserver.BackendStub.Router;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class TradeRoutes {
    /** The CRM's pipeline, in order; a purchased lead is in one of these. */
    private static final List<String> STAGES = Arrays.asList("lead_assigned", "contact_made", "quote_sent",
            "payment_link_sent", "converted");
    private static final List<String> CONTACT_KEYS = Arrays.asList("mobile", "phone", "contact", "phone_number", "mobile_number");
    private final BackendStub db;
    private final SecureRandom random = new SecureRandom();

    private TradeRoutes(BackendStub db) {
        this.db = db;
    }

    static void register(Router r, BackendStub db) {
        TradeRoutes t = new TradeRoutes(db);
        // Tour packages, lead form and OTP.
        r.on("GET", "python", "tour-packages/travel-enquiry", t::defaultForm);
        r.on("GET", "python", "tour-packages/{}", t::tourPackage);
        r.on("GET", "python", "reviews-ratings", t::packageReviews);
        r.on("GET", "python", "users/{}/packages", t::userPackages);
        r.on("POST", "python", "redeem/{}", t::redeem);
        r.on("POST", "python", "lead-create", t::createLead);
        r.on("PUT", "python", "lead-otp-generate/{}", t::resendOtp);
        r.on("POST", "python", "verify-otp/similar_trip_enquiries", t::verifyOtp);
        // The traveller's bookings.
        r.on("GET", "python", "travel-bookings", t::bookings);
        r.on("GET", "python", "travel-bookings/auto", t::booking);
        r.on("GET", "python", "travel-booking-provider/{}", t::provider);
        r.on("POST", "python", "travel-bookings/{}/place-call", t::placeCall);
        r.on("POST", "python", "travel-booking-feedback", t::bookingFeedback);
        r.on("GET", "python", "video-sessions/{}", t::videoSession);
        r.on("POST", "php", "userCall", t::userCall);
        // The agents' CRM; each route also without the "b2b/" prefix of the older screens.
        for (String b2b : new String[]{"b2b/", ""}) {
            r.on("GET", "python", b2b + "business-user/config", t::config);
            r.on("GET", "python", b2b + "business-user", t::agents);
            r.on("POST", "python", b2b + "business-user/assign", t::assign);
            r.on("GET", "python", b2b + "leads", t::leadsForSale);
            r.on("POST", "python", b2b + "buy-leads-from-credits", t::buyLeads);
            r.on("GET", "python", b2b + "business-credits-history", t::creditHistory);
            r.on("POST", "python", b2b + "buddy-lead-feedback", t::intentFeedback);
            String pl = b2b + "purchased-leads";
            r.on("GET", "python", pl, t::purchasedLeads);
            r.on("GET", "python", pl + "/count", t::stageCounts);
            r.on("GET", "python", pl + "/notification", t::followUpsDue);
            r.on("GET", "python", pl + "/{}", t::purchasedLead);
            r.on("PUT", "python", pl + "/{}", t::updateStage);
            r.on("PUT", "python", pl + "/{}/details", t::editDetails);
            r.on("POST", "python", pl + "/{}/click-to-call", t::clickToCall);
            r.on("GET", "python", pl + "/{}/unmask-contact", t::unmask);
            r.on("POST", "python", pl + "/{}/comment", t::comment);
            r.on("POST", "python", pl + "/{}/followup", t::setFollowUp);
            r.on("DELETE", "python", pl + "/{}/followup", t::clearFollowUp);
            r.on("GET", "python", pl + "/{}/history", t::history);
            r.on("POST", "python", pl + "/{}/share-history", t::shareHistory);
            r.on("POST", "python", pl + "/{}/send-quote", t::sendQuote);
            r.on("GET", "python", pl + "/{}/sent-quotes-history", t::quotes);
            r.on("GET", "python", pl + "/{}/payment-quotes", t::quotesForLink);
            r.on("POST", "python", pl + "/{}/payment-links", t::createPaymentLink);
            r.on("PUT", "python", pl + "/{}/payment-links/{}", t::cancelPaymentLink);
            r.on("GET", "python", pl + "/{}/payment-history", t::paymentLinks);
            r.on("GET", "python", pl + "/{}/forwarded-details", t::forwarded);
        }
        r.on("GET", "php", "telephony/kaleyra/clickToCall", t::clickToCall);
        // Payment page and orders.
        r.on("GET", "python", "inhouse-payment-links/{}", t::paymentPage);
        r.on("POST", "python", "payment-orders", t::createOrder);
        r.on("DELETE", "python", "payment-orders/{}", t::cancelOrder);
        r.on("POST", "python", "payment-orders/{}/transactions", t::transaction);
    }

    // ---- helpers ----

    private static String masked(String contact) {
        return contact.length() <= 4 ? contact : "XXXXXX" + contact.substring(contact.length() - 4);
    }

    private static int amount(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject fieldData(JsonObject lead) {
        JsonElement f = lead.get("field_data");
        return f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
    }

    private String contactOf(JsonObject fields) {
        for (String k : CONTACT_KEYS) if (!str(fields, k).isEmpty()) return str(fields, k);
        return "";
    }

    private String newOtp() {
        return String.format(Locale.US, "%04d", random.nextInt(10000));
    }

    private JsonObject pkg(String key) {
        JsonObject p = db.get("tour_packages", key);
        return p != null ? p : db.first("tour_packages", "identifier", key);
    }

    /** The caller's business account record ("business_users": user_id, account_id, is_admin, status). */
    private JsonObject agent(Req r) {
        JsonObject a = db.first("business_users", "user_id", str(r.user(), "id"));
        if (a == null) throw new Halt(fail(403, "Not a business user"));
        return a;
    }

    /** The account ("business_accounts", id = account_id): credits and the CRM config. */
    private JsonObject account(JsonObject agent) {
        JsonObject acc = db.get("business_accounts", str(agent, "account_id"));
        if (acc == null) acc = db.insert("business_accounts", obj("id", str(agent, "account_id"), "credits", 0));
        return acc;
    }

    private JsonObject purchase(Req r, int seg) {
        JsonObject p = db.need("purchased_leads", r.seg(seg + (r.seg(0).equals("b2b") ? 1 : 0)));
        if (!str(p, "account_id").equals(str(agent(r), "account_id"))) throw new Halt(fail(403, "Not your lead"));
        return p;
    }

    /** The purchased lead named in the path (purchased-leads/{id}/...). */
    private JsonObject purchase(Req r) {
        return purchase(r, 1);
    }

    private JsonObject addHistory(JsonObject purchase, String type, String description, String by) {
        return db.insert("lead_history", obj("purchased_lead_id", str(purchase, "id"), "history_type", type,
                "description", description, "action_by", by, "created", now(), "is_shared", false));
    }

    // ---- lead model views ----

    /** A lead as agents see it; the contact stays masked until the lead is bought. */
    private JsonObject leadView(JsonObject lead, boolean bought) {
        JsonObject f = fieldData(lead);
        JsonObject v = new JsonObject();
        for (String k : new String[]{"name", "email", "destination", "departure", "departure_date", "duration", "budget",
                "no_of_guests"}) {
            v.addProperty(k, str(f, k));
        }
        String contact = str(lead, "contact");
        v.addProperty("id", str(lead, "id"));
        v.addProperty("reference_id", str(lead, "id"));
        v.addProperty("user_id", str(lead, "user_id"));
        v.addProperty("contact", bought ? contact : masked(contact));
        v.addProperty("created_date", str(lead, "created"));
        v.addProperty("credits", str(lead, "credits"));
        v.addProperty("is_offer", "0");
        v.addProperty("lead_intent", "");
        return v;
    }

    private JsonObject purchaseView(JsonObject p) {
        JsonObject lead = db.get("leads", str(p, "lead_id"));
        JsonObject v = obj("lead_purchase_id", str(p, "id"), "converted_status", str(p, "converted_status"),
                "sub_converted_status", str(p, "sub_converted_status"), "assigned_to", str(p, "assigned_to"),
                "created", str(p, "created"), "follow_up_time", str(p, "follow_up_time"),
                "masked_contact", masked(str(lead, "contact")), "subscription_id", "",
                "lead", leadView(lead, true), "tags", new JsonArray());
        if (p.has("details")) BackendStub.merge(v.getAsJsonObject("lead"), p.getAsJsonObject("details"));
        List<JsonObject> links = db.where("payment_links", "entity_id", str(p, "id"));
        if (!links.isEmpty()) v.add("payment_link", links.get(links.size() - 1));
        if (p.has("buddy_feedback")) v.add("buddy_feedback", p.get("buddy_feedback").deepCopy());
        return v;
    }

    /** A purchase as the traveller sees the agent who bought their enquiry. */
    private JsonObject providerView(JsonObject p, String viewerId) {
        JsonObject agent = db.first("business_users", "account_id", str(p, "account_id"));
        List<JsonObject> hist = db.where("lead_history", "purchased_lead_id", str(p, "id")).stream()
                .filter(h -> !str(h, "history_type").equals("comment"))
                .map(h -> obj("id", str(h, "id"), "created", str(h, "created"), "description", str(h, "description"),
                        "type", str(h, "history_type")))
                .collect(Collectors.toList());
        JsonObject v = obj("lead_purchase_id", str(p, "id"), "status_text", str(p, "converted_status"),
                "call_status", str(p, "call_status"), "chat_enabled", false, "is_read", true,
                "user", db.userView(db.findUser(str(agent, "user_id")), viewerId, BackendStub.PhotoShape.OBJECT), "histories", arr(hist));
        if (!hist.isEmpty()) v.add("last_history", hist.get(hist.size() - 1));
        // The agent can be called when their account has a number; the call goes through place-call.
        JsonObject agentUser = db.findUser(str(agent, "user_id"));
        if (!str(agentUser, "mobile").isEmpty()) v.addProperty("call_cta_url", "travel-bookings/" + str(p, "id") + "/place-call");
        // Feedback is asked (with the options of the seeded "booking_feedback_forms" form) until given.
        JsonObject form = db.all("booking_feedback_forms").stream().findFirst().orElse(null);
        if (form != null && !p.has("feedback_key")) v.add("feedback", form.deepCopy());
        if (p.has("feedback_key")) v.addProperty("sub_text", "Feedback: " + str(p, "feedback_key"));
        return v;
    }

    private JsonObject bookingView(JsonObject lead, String viewerId) {
        JsonObject f = fieldData(lead);
        JsonArray details = new JsonArray();
        f.entrySet().forEach(e -> details.add(obj("text", e.getKey(),
                "value", e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString())));
        JsonObject p = pkg(str(lead, "form_id"));
        return obj("lead_id", num(str(lead, "id"), 0), "created", str(lead, "created"), "booking_date", str(lead, "created"),
                "status", str(lead, "status"), "product_type", "tour_package",
                "title", p == null ? "Travel enquiry" : str(p, "title"), "details", details,
                "suggested_agents", arr(db.where("purchased_leads", "lead_id", str(lead, "id")).stream()
                        .map(x -> providerView(x, viewerId)).collect(Collectors.toList())));
    }

    // ---- tour packages, lead form, OTP ----

    private Answer packageAnswer(JsonObject p) {
        return new Answer(200, obj("status", "200", "data", p));
    }

    private Answer tourPackage(Req r) {
        JsonObject p = pkg(r.seg(1));
        if (p == null) throw BackendStub.notFound("Package " + r.seg(1));
        return packageAnswer(p);
    }

    private Answer defaultForm(Req r) {
        JsonObject p = db.first("tour_packages", "is_default", "1");
        if (p == null) throw BackendStub.notFound("Enquiry form");
        return packageAnswer(p);
    }

    private Answer packageReviews(Req r) {
        String item = r.q("widget_item_id");
        List<JsonObject> all = db.where("package_reviews", "widget_item_id", item);
        List<JsonObject> shown = page(all, r, 10).stream().map(x -> {
            JsonObject v = x.deepCopy();
            v.add("user", db.userView(db.findUser(str(x, "user_id")), r.myId(), BackendStub.PhotoShape.OBJECT));
            return v;
        }).collect(Collectors.toList());
        double avg = all.stream().mapToInt(x -> num(str(x, "rating"), 0)).average().orElse(0);
        JsonObject d = obj("reviews_ratings", arr(shown), "total_reviews", all.size(), "total_ratings", all.size(),
                "average_rating", avg);
        return data(obj(item, d));
    }

    private Answer userPackages(Req r) {
        String owner = str(db.needUser(r.seg(1)), "id");
        String active = r.q("active");
        List<JsonObject> l = db.where("tour_packages", p -> str(p, "owner_id").equals(owner)
                && (active.isEmpty() || str(p, "active").isEmpty() || str(p, "active").equals(active)));
        return data(obj("counts", obj("forms", String.valueOf(l.size())), "forms", arr(page(l, r, 10))));
    }

    /** One code of the coupon ("codes": [...]) per user; the same code again on a second try. */
    private Answer redeem(Req r) {
        JsonObject coupon = db.need("coupons", r.seg(1));
        String me = str(r.user(), "id");
        JsonObject mine = db.first("redemptions", "coupon_id", str(coupon, "id"), "user_id", me);
        if (mine != null) return data(obj("code", str(mine, "code")));
        List<String> taken = db.where("redemptions", "coupon_id", str(coupon, "id")).stream()
                .map(x -> str(x, "code")).collect(Collectors.toList());
        JsonElement codes = coupon.get("codes");
        if (codes != null && codes.isJsonArray()) {
            for (JsonElement c : codes.getAsJsonArray()) {
                if (taken.contains(c.getAsString())) continue;
                db.insert("redemptions", obj("coupon_id", str(coupon, "id"), "user_id", me, "code", c.getAsString(),
                        "created", now()));
                return data(obj("code", c.getAsString()));
            }
        }
        return data(obj("message", "All codes of " + str(coupon, "title") + " are taken"));
    }

    /** An enquiry; one with a contact number that the caller has not verified waits for its OTP. */
    private Answer createLead(Req r) {
        JsonObject f = r.body.has("field_data") && r.body.get("field_data").isJsonObject()
                ? r.body.getAsJsonObject("field_data") : new JsonObject();
        String contact = contactOf(f);
        boolean verified = contact.isEmpty() || r.me != null && contact.equals(str(r.me, "mobile"));
        JsonObject p = pkg(r.b("form_id"));
        JsonObject lead = obj("form_id", r.b("form_id"), "field_data", f, "source", r.b("source"),
                "user_id", r.myId(), "contact", contact, "status", verified ? "confirmed" : "pending_otp",
                "otp", verified ? "" : newOtp(),
                "credits", p == null || str(p, "lead_credits").isEmpty() ? "1" : str(p, "lead_credits"),
                "created", now());
        db.insert("leads", lead);
        if (!verified) ChatbotRoutes.askOtp(db, r.b("chat_id"), contact);
        JsonObject d = obj("lead", obj("reference_id", str(lead, "id")),
                "message", !verified ? "OTP sent to " + contact
                        : p == null ? "Thank you for your enquiry" : str(p, "sucess_message"));
        if (!verified) d.add("otp_data", obj("contact", contact));
        return data(d);
    }

    private Answer resendOtp(Req r) {
        JsonObject lead = db.need("leads", r.seg(1));
        if (!r.b("contact").isEmpty()) lead.addProperty("contact", r.b("contact"));
        lead.addProperty("otp", newOtp());
        return data(obj("otp_data", obj("contact", str(lead, "contact"))));
    }

    private Answer verifyOtp(Req r) {
        JsonObject lead = db.need("leads", r.b("reference_id"));
        boolean ok = !str(lead, "otp").isEmpty() && str(lead, "otp").equals(r.b("otp"));
        if (ok) {
            lead.addProperty("status", "confirmed");
            lead.addProperty("otp", "");
        }
        return data(obj("success", ok, "message", ok ? "Verified" : "Wrong OTP"));
    }

    // ---- bookings ----

    private Answer bookings(Req r) {
        String me = str(r.user(), "id");
        String filter = r.q("filter");
        List<JsonObject> mine = db.where("leads", l -> str(l, "user_id").equals(me) && str(l, "status").equals("confirmed")
                && (filter.isEmpty() || filter.equals("all") || filter.equals(str(l, "status"))));
        return data(obj("bookings", arr(page(mine, r, 10).stream().map(l -> bookingView(l, me)).collect(Collectors.toList()))));
    }

    private Answer booking(Req r) {
        return data(bookingView(db.need("leads", r.q("lead_reference_id")), r.myId()));
    }

    /** A purchase of one of the caller's own enquiries. */
    private JsonObject myPurchase(Req r, String id) {
        JsonObject p = db.need("purchased_leads", id);
        if (!str(db.get("leads", str(p, "lead_id")), "user_id").equals(str(r.user(), "id"))) {
            throw new Halt(fail(403, "Not your booking"));
        }
        return p;
    }

    private Answer provider(Req r) {
        return data(providerView(myPurchase(r, r.seg(1)), r.myId()));
    }

    private Answer placeCall(Req r) {
        JsonObject p = myPurchase(r, r.seg(1));
        addHistory(p, "call", "Call placed by the traveller", r.myId());
        p.addProperty("call_status", "initiated");
        return data(obj("status", "200", "obfuscated_initiator_number", masked(str(r.me, "mobile"))));
    }

    private Answer bookingFeedback(Req r) {
        JsonObject p = myPurchase(r, r.b("lead_advertiser_id"));
        p.addProperty("feedback_key", r.b("feedback_key"));
        return data(obj("success", true, "display_text", "Thanks for your feedback",
                "subtext", "We told the agent: " + r.b("feedback_key"), "theme", "success", "cta_text", ""));
    }

    private Answer videoSession(Req r) {
        JsonObject s = db.get("video_sessions", r.seg(1));
        if (s == null) s = db.first("video_sessions", "slug", r.seg(1));
        if (s == null) throw BackendStub.notFound("Video session " + r.seg(1));
        return data(obj("title", str(s, "title"), "video", s.has("video") ? s.get("video") : new JsonObject()));
    }

    private Answer userCall(Req r) {
        JsonObject p = myPurchase(r, r.b("purchased_lead_id"));
        JsonObject agent = db.first("business_users", "account_id", str(p, "account_id"));
        addHistory(p, "call", "Call requested by the traveller", r.myId());
        return php(200, obj("status", "success",
                "obfuscatedReceiverNumber", masked(str(db.findUser(str(agent, "user_id")), "mobile"))));
    }

    private static Answer php(int status, JsonElement d) {
        return BackendStub.php(status, d);
    }

    // ---- CRM ----

    private Answer config(Req r) {
        JsonObject acc = account(agent(r));
        return data(acc.has("config") ? acc.get("config") : new JsonObject());
    }

    private Answer agents(Req r) {
        String accountId = str(agent(r), "account_id");
        List<JsonObject> l = db.where("business_users", "account_id", accountId).stream().map(a -> {
            JsonObject u = db.findUser(str(a, "user_id"));
            return obj("id", str(a, "user_id"), "status", str(a, "status").isEmpty() ? "active" : str(a, "status"),
                    "is_admin", str(a, "is_admin").equals("true"), "creation_date", str(a, "created"),
                    "user", obj("user_id", str(u, "id"), "full_name", str(u, "full_name"), "email", str(u, "email"),
                            "first_name", str(u, "first_name"), "last_name", str(u, "last_name")));
        }).collect(Collectors.toList());
        return data(obj("count", l.size(), "agents", arr(l)));
    }

    private Answer assign(Req r) {
        String accountId = str(agent(r), "account_id");
        boolean assign = r.body.has("is_assign") && r.body.get("is_assign").getAsBoolean();
        String to = assign ? r.b("agent_id") : "";
        if (assign && db.first("business_users", "account_id", accountId, "user_id", to) == null) {
            return fail(400, "No such agent");
        }
        int n = 0;
        JsonElement ids = r.body.get("purchased_lead_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                JsonObject p = db.get("purchased_leads", e.getAsString());
                if (p == null || !str(p, "account_id").equals(accountId)) continue;
                p.addProperty("assigned_to", to);
                addHistory(p, "assignment", assign ? "Assigned to " + str(db.findUser(to), "full_name") : "Unassigned", r.myId());
                n++;
            }
        }
        return data(obj("success_count", n));
    }

    private Answer leadsForSale(Req r) {
        String accountId = str(agent(r), "account_id");
        List<JsonObject> l = db.where("leads", lead -> str(lead, "status").equals("confirmed")
                && db.first("purchased_leads", "lead_id", str(lead, "id"), "account_id", accountId) == null);
        return new Answer(200, obj("count", l.size(), "data", obj("leads",
                arr(page(l, r, 10).stream().map(x -> leadView(x, false)).collect(Collectors.toList())))));
    }

    /** Buys the listed leads ("1,2") with the account's credits; all or none. */
    private Answer buyLeads(Req r) {
        JsonObject agent = agent(r);
        JsonObject acc = account(agent);
        List<JsonObject> leads = new ArrayList<>();
        int cost = 0;
        for (String id : r.b("leadIds").replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject lead = db.need("leads", id.trim());
            if (db.first("purchased_leads", "lead_id", str(lead, "id"), "account_id", str(acc, "id")) != null) {
                return fail(409, "Lead " + id.trim() + " was already bought");
            }
            leads.add(lead);
            cost += num(str(lead, "credits"), 1);
        }
        int credits = num(str(acc, "credits"), 0);
        if (leads.isEmpty()) return fail(400, "No leads chosen");
        if (cost > credits) return fail(402, "Not enough credits: " + cost + " needed, " + credits + " left");
        acc.addProperty("credits", credits - cost);
        JsonArray bought = new JsonArray();
        for (JsonObject lead : leads) {
            JsonObject p = db.insert("purchased_leads", obj("lead_id", str(lead, "id"), "account_id", str(acc, "id"),
                    "buyer_id", str(agent, "user_id"), "assigned_to", str(agent, "user_id"),
                    "converted_status", STAGES.get(0), "sub_converted_status", "", "created", now()));
            addHistory(p, "purchase", "Lead bought", str(agent, "user_id"));
            bought.add(str(p, "id"));
        }
        db.insert("credit_history", obj("account_id", str(acc, "id"), "user_id", str(agent, "user_id"), "txntype", "debit",
                "credits", -cost, "success", 1, "created", now(), "txnid", "TXN" + (db.all("credit_history").size() + 1),
                "extras", obj("title", "Leads bought", "no_of_leads", String.valueOf(leads.size()), "plan_type", "credits")));
        return data(obj("purchased_lead_ids", bought, "credits_left", credits - cost));
    }

    private Answer creditHistory(Req r) {
        JsonObject acc = account(agent(r));
        List<JsonObject> l = db.where("credit_history", "account_id", str(acc, "id")).stream().map(h -> {
            JsonObject v = h.deepCopy();
            v.add("transaction_owner", db.userView(db.findUser(str(h, "user_id")), r.myId(), BackendStub.PhotoShape.OBJECT));
            return v;
        }).collect(Collectors.toList());
        String month = now().substring(0, 7);
        int earned = l.stream().filter(h -> str(h, "created").startsWith(month))
                .mapToInt(h -> Math.max(0, num(str(h, "credits"), 0))).sum();
        JsonObject d = obj("history", arr(page(l, r, 10)));
        if (r.q("embeds").contains("summary")) {
            d.add("summary", obj("total_credits", str(acc, "credits"), "credits_earned_this_month", String.valueOf(earned),
                    "credits_expiring_this_month", "0"));
        }
        return data(d);
    }

    private Answer intentFeedback(Req r) {
        JsonObject p = db.need("purchased_leads", r.b("lead_advertiser_id"));
        p.add("buddy_feedback", obj("intent", num(r.b("feedback"), 0), "feedback_type", r.b("feedback_type")));
        addHistory(p, "intent", "Intent marked " + r.b("feedback"), r.myId());
        return data(obj("success", true));
    }

    private List<JsonObject> accountLeads(Req r) {
        String accountId = str(agent(r), "account_id");
        return db.where("purchased_leads", "account_id", accountId);
    }

    private Answer purchasedLeads(Req r) {
        String stage = r.q("converted_status");
        List<JsonObject> l = accountLeads(r).stream()
                .filter(p -> stage.isEmpty() || str(p, "converted_status").equals(stage)).collect(Collectors.toList());
        return data(obj("count", String.valueOf(l.size()),
                "leads", arr(page(l, r, 10).stream().map(this::purchaseView).collect(Collectors.toList()))));
    }

    private Answer stageCounts(Req r) {
        JsonObject count = new JsonObject();
        List<JsonObject> l = accountLeads(r);
        for (String s : STAGES) count.addProperty(s, l.stream().filter(p -> str(p, "converted_status").equals(s)).count());
        return data(obj("count", count, "msg", "", "isNotification", false));
    }

    private Answer followUpsDue(Req r) {
        String now = now();
        List<JsonObject> due = accountLeads(r).stream().filter(p -> !str(p, "follow_up_time").isEmpty()
                && str(p, "follow_up_time").compareTo(now) <= 0).collect(Collectors.toList());
        return data(obj("count", due.size(), "text", due.size() + " follow-up(s) due",
                "lead_purchase_ids", arr(due.stream().map(p -> p.get("id")).collect(Collectors.toList()))));
    }

    private Answer purchasedLead(Req r) {
        return data(obj("purchased_lead", purchaseView(purchase(r))));
    }

    /** Moves a lead to a stage or sub-stage (to_stage with type STAGE/SUB_STAGE, or the fields themselves). */
    private Answer updateStage(Req r) {
        JsonObject p = purchase(r);
        String stage = r.b("converted_status");
        String sub = r.b("sub_converted_status");
        if (!r.b("to_stage").isEmpty()) {
            if (r.b("type").equalsIgnoreCase("SUB_STAGE")) sub = r.b("to_stage"); else stage = r.b("to_stage");
        }
        if (!stage.isEmpty() && !STAGES.contains(stage)) {
            return data(obj("flag", "FAILURE", "error_message", "Unknown stage " + stage));
        }
        if (!stage.isEmpty()) {
            p.addProperty("converted_status", stage);
            addHistory(p, "stage", "Moved to " + stage, r.myId());
        }
        if (!sub.isEmpty()) {
            p.addProperty("sub_converted_status", sub);
            addHistory(p, "stage", "Sub-stage " + sub, r.myId());
        }
        if (!r.b("call_status").isEmpty()) {
            p.addProperty("call_status", r.b("call_status"));
            addHistory(p, "call", "Call " + r.b("call_status"), r.myId());
        }
        return data(obj("flag", "SUCCESS", "purchased_lead", purchaseView(p)));
    }

    private Answer editDetails(Req r) {
        JsonObject p = purchase(r);
        JsonObject d = p.has("details") ? p.getAsJsonObject("details") : new JsonObject();
        BackendStub.merge(d, r.body);
        p.add("details", d);
        addHistory(p, "edit", "Lead details edited", r.myId());
        return data(obj("purchased_lead", purchaseView(p)));
    }

    private Answer clickToCall(Req r) {
        JsonObject p = r.server == BackendStub.Server.PHP
                ? db.need("purchased_leads", r.q("business_lead_id")) : purchase(r);
        JsonObject call = db.insert("calls", obj("purchased_lead_id", str(p, "id"), "by", r.myId(), "created", now()));
        addHistory(p, "call", "Call placed", r.myId());
        String id = str(call, "id");
        return new Answer(200, obj("status", "200", "data", obj("id", id, "status", 200,
                "response", obj("status", "success", "message", "Connecting the call", "data", obj("id", id)))));
    }

    private Answer unmask(Req r) {
        JsonObject p = purchase(r);
        addHistory(p, "unmask", "Contact viewed", r.myId());
        return data(obj("contact", str(db.get("leads", str(p, "lead_id")), "contact")));
    }

    private Answer comment(Req r) {
        JsonObject p = purchase(r);
        String text = !r.b("buyer_notes").isEmpty() ? r.b("buyer_notes") : r.b("comment").isEmpty() ? r.b("description") : r.b("comment");
        if (text.trim().isEmpty()) return fail(400, "Comment is empty");
        return data(addHistory(p, "comment", text, r.myId()));
    }

    private Answer setFollowUp(Req r) {
        JsonObject p = purchase(r);
        p.addProperty("follow_up_time", r.b("followup_time"));
        return data(obj("id", str(addHistory(p, "followup", "Follow-up at " + r.b("followup_time"), r.myId()), "id"),
                "follow_up_time", r.b("followup_time")));
    }

    private Answer clearFollowUp(Req r) {
        JsonObject p = purchase(r);
        if (str(p, "follow_up_time").isEmpty()) return fail(404, "No follow-up set");
        p.addProperty("follow_up_time", "");
        return data(obj("id", str(addHistory(p, "followup", "Follow-up cancelled", r.myId()), "id")));
    }

    private Answer history(Req r) {
        JsonObject p = purchase(r);
        List<JsonObject> all = db.where("lead_history", "purchased_lead_id", str(p, "id"));
        List<JsonObject> follow = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject h : all) (str(h, "history_type").equals("followup") ? follow : other).add(h);
        int limit = r.limit(10);
        int oh = num(r.q("offset_history"), 0), of = num(r.q("offset_follow_up"), 0);
        List<JsonObject> shown = new ArrayList<>(other.subList(Math.min(oh, other.size()), Math.min(other.size(), oh + limit)));
        shown.addAll(follow.subList(Math.min(of, follow.size()), Math.min(follow.size(), of + limit)));
        return data(obj("history", arr(shown), "count", String.valueOf(all.size()),
                "offset_history", String.valueOf(Math.min(other.size(), oh + limit)),
                "offset_follow_up", String.valueOf(Math.min(follow.size(), of + limit))));
    }

    private Answer shareHistory(Req r) {
        purchase(r);
        JsonObject h = db.need("lead_history", r.b("history_id"));
        h.addProperty("is_shared", true);
        return data(h);
    }

    private Answer sendQuote(Req r) {
        JsonObject p = purchase(r);
        JsonObject q = r.body.deepCopy();
        q.remove("id");
        q.addProperty("purchased_lead_id", str(p, "id"));
        q.addProperty("created_on", now());
        q.addProperty("creator_id", r.myId());
        if (q.has("amount") && q.get("amount").isJsonPrimitive()) q.add("amount", obj("amount", str(q, "amount")));
        db.insert("quotes", q);
        addHistory(p, "quote", "Quote sent: " + str(q, "title"), r.myId());
        if (STAGES.indexOf(str(p, "converted_status")) < STAGES.indexOf("quote_sent")) {
            p.addProperty("converted_status", "quote_sent");
        }
        return new Answer(200, obj("message", "success", "data", quoteView(q, r)));
    }

    private JsonObject quoteView(JsonObject q, Req r) {
        JsonObject v = q.deepCopy();
        v.add("creator", db.userView(db.findUser(str(q, "creator_id")), r.myId(), BackendStub.PhotoShape.OBJECT));
        return v;
    }

    private List<JsonObject> quoteList(Req r) {
        return db.where("quotes", "purchased_lead_id", str(purchase(r), "id")).stream()
                .map(q -> quoteView(q, r)).collect(Collectors.toList());
    }

    private Answer quotes(Req r) {
        List<JsonObject> l = quoteList(r);
        return data(obj("quotes_sent", arr(page(l, r, 10)), "quotes_sent_count", l.size()));
    }

    /** What a payment link may name: the lead's sent quotes and the caller's own tour packages, each paged alike. */
    private Answer quotesForLink(Req r) {
        return data(obj("quotes", arr(page(quoteList(r), r, 10)), "packages", arr(page(packagesForLink(r), r, 10))));
    }

    /** The caller's tour packages in the sent-quote shape (title, destinations, amount.amount from price). */
    private List<JsonObject> packagesForLink(Req r) {
        return db.where("tour_packages", "owner_id", r.myId()).stream()
                .map(p -> obj("id", str(p, "id"), "title", str(p, "title").isEmpty() ? str(p, "name") : str(p, "title"),
                        "destinations", str(p, "destinations"), "amount", obj("amount", str(p, "price"))))
                .collect(Collectors.toList());
    }

    private Answer createPaymentLink(Req r) {
        JsonObject p = purchase(r);
        JsonObject lead = db.get("leads", str(p, "lead_id"));
        JsonObject link = new JsonObject();
        BackendStub.merge(link, r.body);
        db.insert("payment_links", link);
        String hash = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        link.addProperty("entity_id", str(p, "id"));
        link.addProperty("status", "pending");
        link.addProperty("reference_id", hash);
        link.addProperty("link", db.base + "/pay/" + hash);
        link.addProperty("created_on", now());
        link.addProperty("full_name", str(fieldData(lead), "name"));
        if (link.get("customer_contact") == null) link.addProperty("customer_contact", str(lead, "contact"));
        if (link.get("customer_email") == null) link.addProperty("customer_email", str(fieldData(lead), "email"));
        link.addProperty("amount", str(link, "amount"));
        addHistory(p, "payment_link", "Payment link sent: " + str(link, "amount"), r.myId());
        if (STAGES.indexOf(str(p, "converted_status")) < STAGES.indexOf("payment_link_sent")) {
            p.addProperty("converted_status", "payment_link_sent");
        }
        return data(link);
    }

    private Answer cancelPaymentLink(Req r) {
        JsonObject p = purchase(r);
        JsonObject link = db.need("payment_links", r.seg(r.seg(0).equals("b2b") ? 4 : 3));
        if (!str(link, "entity_id").equals(str(p, "id"))) throw BackendStub.notFound("Payment link");
        if (str(link, "status").equals("paid")) return fail(409, "Already paid");
        link.addProperty("status", "cancelled");
        addHistory(p, "payment_link", "Payment link cancelled", r.myId());
        return data(link);
    }

    private Answer paymentLinks(Req r) {
        List<JsonObject> l = db.where("payment_links", "entity_id", str(purchase(r), "id"));
        return data(obj("payment_links", arr(page(l, r, 10)), "payment_links_count", l.size()));
    }

    /** Other accounts that bought the same enquiry. */
    private Answer forwarded(Req r) {
        JsonObject p = purchase(r);
        List<JsonObject> l = db.where("purchased_leads", x -> str(x, "lead_id").equals(str(p, "lead_id"))
                && !str(x, "account_id").equals(str(p, "account_id"))).stream().map(x -> {
            JsonObject a = db.first("business_users", "account_id", str(x, "account_id"));
            JsonObject u = db.findUser(str(a, "user_id"));
            return obj("id", str(x, "id"), "account_id", str(x, "account_id"), "advertiser_id", str(u, "id"),
                    "advertiser_handle", str(u, "user_handle"), "advertiser_name", str(u, "full_name"),
                    "reference_id", str(x, "lead_id"), "stage", str(x, "converted_status"),
                    "sub_stage", str(x, "sub_converted_status"), "created", str(x, "created"));
        }).collect(Collectors.toList());
        return data(arr(l));
    }

    // ---- payments ----

    private JsonObject linkByHash(String hash) {
        JsonObject l = db.first("payment_links", "reference_id", hash);
        if (l == null) throw BackendStub.notFound("Payment link");
        return l;
    }

    private Answer paymentPage(Req r) {
        JsonObject link = linkByHash(r.seg(1));
        JsonObject p = db.get("purchased_leads", str(link, "entity_id"));
        JsonObject agent = p == null ? null : db.first("business_users", "account_id", str(p, "account_id"));
        JsonObject u = agent == null ? null : db.findUser(str(agent, "user_id"));
        int total = amount(str(link, "amount"));
        JsonObject details = obj("id", num(str(link, "id"), 0), "title", str(link, "title"), "status", str(link, "status"),
                "prices", obj("base_price", total, "discount", 0, "tax", 0, "grand_total", total),
                "customer_details", arr(List.of(obj("title", "Name", "value", str(link, "full_name")),
                        obj("title", "Contact", "value", str(link, "customer_contact")))),
                "item_details", obj("title", str(link, "title")),
                "advertiser_details", obj("id", str(u, "id"), "full_name", str(u, "full_name")));
        return data(obj("flag", str(link, "status"), "payment_details", details));
    }

    private JsonObject orderView(JsonObject o) {
        return obj("id", num(str(o, "id"), 0), "amount", num(str(o, "amount"), 0), "status", str(o, "status"),
                "service_provider_key", "stub", "service_provider_order_id", "order_" + str(o, "id"));
    }

    /** An order for a payment link (sent as payment_link_id, reference_id or hash) or for the amount sent. */
    private Answer createOrder(Req r) {
        JsonObject link = null;
        for (String k : new String[]{"payment_link_id", "link_id", "reference_id", "hash"}) {
            if (r.b(k).isEmpty()) continue;
            link = db.get("payment_links", r.b(k));
            if (link == null) link = db.first("payment_links", "reference_id", r.b(k));
            if (link != null) break;
        }
        if (link != null && !str(link, "status").equals("pending")) return fail(409, "Payment link is " + str(link, "status"));
        int total = link != null ? amount(str(link, "amount")) : amount(r.b("amount"));
        if (total <= 0) return fail(400, "Nothing to pay");
        JsonObject o = db.insert("payment_orders", obj("payment_link_id", link == null ? "" : str(link, "id"),
                "amount", total, "status", "created", "user_id", r.myId(), "created", now()));
        return data(obj("order", orderView(o)));
    }

    private Answer cancelOrder(Req r) {
        JsonObject o = db.need("payment_orders", r.seg(1));
        if (str(o, "status").equals("created")) o.addProperty("status", "cancelled");
        return data(obj("order", orderView(o)));
    }

    /** The gateway's result as sent; only a successful one marks the order (and its link) paid. */
    private Answer transaction(Req r) {
        JsonObject o = db.need("payment_orders", r.seg(1));
        String result = (r.b("status") + " " + r.b("payment_status")).toLowerCase(Locale.ROOT);
        boolean paid = result.contains("success") || result.contains("captured") || result.contains("paid");
        JsonObject t = db.insert("transactions", obj("order_id", str(o, "id"), "amount", str(o, "amount"),
                "paid", paid, "fields", r.body.deepCopy(), "created", now()));
        o.addProperty("status", paid ? "paid" : "failed");
        JsonObject link = db.get("payment_links", str(o, "payment_link_id"));
        if (paid && link != null) {
            link.addProperty("status", "paid");
            link.addProperty("amount_received", str(o, "amount"));
            link.addProperty("transaction_id", str(t, "id"));
            link.addProperty("payment_completed_on", now());
            JsonObject p = db.get("purchased_leads", str(link, "entity_id"));
            if (p != null) {
                p.addProperty("converted_status", "converted");
                addHistory(p, "payment", "Payment received: " + str(o, "amount"), r.myId());
            }
        }
        return data(obj("flag", paid ? "SUCCESS" : "FAILED", "text", paid ? "Payment received" : "Payment not completed",
                "order", orderView(o), "transaction", obj("id", num(str(t, "id"), 0), "amount", num(str(o, "amount"), 0),
                        "tax", 0, "fee", 0)));
    }
}
