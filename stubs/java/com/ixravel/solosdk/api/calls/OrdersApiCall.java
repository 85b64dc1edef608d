/*
 * Stand-in for the maker's SDK (com.ixravel.solosdk, not served): the orders API. Its card
 * authorization is a billing stand-in: every card is declined unless a test's own call sets
 * approveAuthorizations. Answers come on the main thread, as the API's would.
 */
package com.ixravel.solosdk.api.calls;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

public class OrdersApiCall {

    /**
     * Set only by tests.
     */
    public static boolean approveAuthorizations;

    public final Service service = new Service();

    public void enqueue(Supplier<JsonObject> call, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(call.get()));
    }

    public static class Service {

        /**
         * Authorizes the card token of body's order; an approved answer names the 3-D Secure page.
         */
        public Supplier<JsonObject> checkoutAuthorize(String sessionToken, JsonObject body) {
            return () -> {
                JsonObject answer = new JsonObject();
                answer.add("order", body.get("order"));
                answer.addProperty("approved", approveAuthorizations);
                if (approveAuthorizations) {
                    answer.addProperty("redirect_url", "3ds/" + body.get("token").getAsString());
                }
                return answer;
            };
        }
    }

    public interface Callback {
        void onResponse(JsonObject answer);
    }
}
