/*
 * Loads bookings page by page and single providers through the API helper and publishes the
 * results as LiveData for the screen. Each request is added to the composite disposable, runs on
 * the io scheduler and is delivered on the ui scheduler, where the handlers parse the JSON and set
 * values. A provider load writes its histories back into the loaded bookings, so loadBookings must
 * have published data before loadProvider runs with a non-negative booking index. Click handlers
 * and failures are forwarded to the MBNavigator.
 */
package com.nordevia.profile.bookings;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.remote.AppApiHelper;
import com.library.remote.ApiEndPoint;
import com.library.base.BaseViewModel;
import com.nordevia.homepage.models.Associations;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.profile.bookings.model.Booking;
import com.nordevia.profile.bookings.model.BookingData;
import com.nordevia.profile.bookings.model.Provider;

import java.util.HashMap;
import java.util.List;

public class MyBookingsViewModel extends BaseViewModel<MBNavigator> {

    /**
     * Holds every booking loaded so far; later pages are appended to the list inside this same
     * object.
     */
    private final MutableLiveData<BookingData> bookingData = new MutableLiveData<>();
    private final MutableLiveData<Provider> providerData = new MutableLiveData<>();
    private Gson gson = new Gson();

    public MyBookingsViewModel(AppApiHelper appApiHelper, SchedulerProvider schedulerProvider) {
        super(appApiHelper, schedulerProvider);
    }

    MutableLiveData<BookingData> getBookingData() {
        return bookingData;
    }

    MutableLiveData<Provider> getProviderData() {
        return providerData;
    }

    public void onBannerCtaClick(Associations associations){
        getNavigator().onBannerCtaClick(associations);
    }

    public void onCallClick(int position) {
        getNavigator().onCallClick(position);
    }

    public void onMessageClick(String message) {
        getNavigator().onMessageClick(message);
    }

    public void onProviderClicked(String id) {
        getNavigator().onProviderClicked(id);
    }

    /**
     * Requests ten bookings starting at offset, with details, providers and banner embedded.
     * Offset 0 replaces the held data, while offset 10, for example, appends items eleven to
     * twenty after the first page.
     */
    void loadBookings(final int offset) {

        HashMap<String, String> params = new HashMap<>();
        params.put("embeds", "details,providers,banner");
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(10));

        // subscribeOn runs the request on io, and observeOn delivers success on the ui scheduler,
        // where LiveData.setValue may be called. The parsing runs inside doOnSuccess, so an
        // exception there reaches the error callback with the "booking" tag.
        getCompositeDisposable().add(getAppApiHelper().get(ApiEndPoint.ApiType.PYTHON.toString(), "travel-bookings", params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .doOnSuccess(response -> handleBookingsResponse(response, offset))
                .subscribe(response -> {
                        },
                        throwable -> getNavigator().handleError(throwable, "booking")));
    }

    void loadProvider(int provider_id, int bookingIndex, int providerIndex) {

        getCompositeDisposable().add(getAppApiHelper().get(ApiEndPoint.ApiType.PYTHON.toString(), "travel-booking-provider/" + provider_id, null)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .doOnSuccess(response -> handleProviderResponse(response, bookingIndex, providerIndex))
                .subscribe(response -> {
                        },
                        throwable -> getNavigator().handleError(throwable, "travel-booking-provider")));
    }

    /**
     * Both outcomes end in onCallPurchased: the success path goes through handleCallResponse, and
     * a request failure passes an empty number with 0.
     */
    void requestCall(int leadId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("purchased_lead_id", String.valueOf(leadId));

        getCompositeDisposable().add(getAppApiHelper().post(ApiEndPoint.ApiType.PHP.toString(), "userCall", null, params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .doOnSuccess(this::handleCallResponse)
                .subscribe(response -> {
                        },
                        throwable -> getNavigator().onCallPurchased("", 0)));
    }

    /**
     * Reports 1 with the receiver number only when "data" is an object whose status is "success".
     * Because the number is read before the status, a missing number field, any other shape or a
     * parse error falls through to the empty number with 0.
     */
    private void handleCallResponse(String response) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement mainJson = parser.parse(response);

            JsonObject dataJson = null;

            if (mainJson.isJsonObject()) {
                dataJson = mainJson.getAsJsonObject();
            }

            if (dataJson != null && dataJson.has("data") && dataJson.get("data").isJsonObject()) {
                String receiverNum = dataJson.get("data").getAsJsonObject().get("obfuscatedReceiverNumber").getAsString();
                if (dataJson.get("data").getAsJsonObject().get("status").getAsString().equals("success")) {
                    getNavigator().onCallPurchased(receiverNum, 1);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getNavigator().onCallPurchased("", 0);
    }

    /**
     * This method has no try block, so malformed JSON throws inside doOnSuccess and reaches the
     * error callback tagged "travel-booking-provider".
     */
    private void handleProviderResponse(String response, int bookingIndex, int providerIndex) {

        JsonParser parser = new JsonParser();
        JsonElement mainJson = parser.parse(response);

        JsonObject dataJson = null;

        if (mainJson.isJsonObject()) {
            dataJson = mainJson.getAsJsonObject();
        }

        if (dataJson != null && dataJson.has("data") && dataJson.get("data").isJsonObject()) {
            Provider data = gson.fromJson(dataJson.get("data").getAsJsonObject().toString(), Provider.class);
            providerData.setValue(data);

            // A negative bookingIndex publishes only providerData; otherwise the loaded histories
            // replace those of the matching provider in the held bookings.
            if (bookingIndex >= 0) {
                bookingData.getValue().getData().getBookings().get(bookingIndex).getProviders().get(providerIndex).setHistories(data.getHistories());
                // Setting the same object again notifies observers, which changing it in place
                // does not do.
                bookingData.setValue(bookingData.getValue());
            }

        } else {
            getNavigator().handleError(new Throwable("Invalid data."), "");
        }
    }

    private void handleBookingsResponse(String response, int offset) {
        // Any offset other than 0 expects an earlier page to be stored in bookingData already.
        BookingData data = gson.fromJson(response, BookingData.class);
        if (offset == 0)
            bookingData.setValue(data);
        else {
            List<Booking> oldBookings = bookingData.getValue().getData().getBookings();
            // The new items are added to the existing list object, so setBookings stores the same
            // list it read.
            oldBookings.addAll(data.getData().getBookings());
            bookingData.getValue().getData().setBookings(oldBookings);
            bookingData.setValue(bookingData.getValue());
        }
    }
}
