package com.nordevia.business;

import com.nordevia.stubserver.BackendStub;

/** What the CRM screen tests share on top of LoggedInBackend. */
public final class BusinessTestSupport {

    private BusinessTestSupport() {
    }

    /** Makes the logged-in user "asha" (u1) the admin agent of a business account holding the given credits. */
    public static void seedAgency(BackendStub backend, int credits) {
        backend.seed("business_users", "{\"user_id\":\"u1\",\"account_id\":\"acc1\",\"is_admin\":\"true\",\"business_name\":\"Asha Tours\"}");
        backend.seed("business_accounts", "{\"id\":\"acc1\",\"credits\":" + credits + "}");
    }
}
