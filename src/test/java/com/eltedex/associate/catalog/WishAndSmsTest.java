/*
 * Drives the Amazon product search, ordering an Amazon item as a customer's wish, the free-form
 * make-a-wish form and sending a product to a customer by SMS, each through activities built with
 * Robolectric against the stub routes. Each test builds a screen, settles the pending stub calls,
 * and then checks views, toasts, dialogs and the wishes and SMS the stub recorded. When one screen
 * starts another, the test builds the next one itself. It builds it either from the intent the
 * previous screen started, or with no intent, in which case what it shows comes from state stored
 * earlier in the test. setUp resets the routes and stores a picked customer, so every test starts
 * from the same seed.
 */
package com.eltedex.associate.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.MakeAWishViewActivity;
import com.eltedex.associate.associateFlow.activity.catalog.MakeWishEnquiryActivity;
import com.eltedex.associate.associateFlow.activity.catalog.RaiseEnquiryActivity;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonOrderNewActivity;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonProductsNewActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.associateFlow.activity.SocialSharePackagesListActivity;
import com.eltedex.associate.sendMessage.CustomerSMSListActivity;
import com.eltedex.stub.StubServer;
import com.eltedex.stub.routes.CatalogRoutes;
import com.eltedex.stub.routes.EnquiryRoutes;
import com.google.gson.JsonObject;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Amazon search and order, creating a make-a-wish, a product by SMS. */
@RunWith(RobolectricTestRunner.class)
public class WishAndSmsTest {

    @Before
    public void setUp() {
        // Resetting the routes first means counts asserted later, such as three local phone rows
        // or exactly one SMS sent, are measured against seed data and not against wishes or
        // messages left by an earlier test.
        Ui.start();
        // Both flags are stored as true before any activity is built, so every screen the tests
        // open reads them already set.
        HelpRemember.putBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, true);
        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, true);
        // the customer the associate picked (CustomerListActivity's row)
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, "31");
        // Name and number go with the id stored above; the make-a-wish and Amazon-order tests
        // later expect this name on the form and in the created wish.
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NAME, "Lakshmi Devi");
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NUMBER, "9811100001");
    }

    /**
     * Opens the Amazon product list the way a search or a category tap would, passing the kind of
     * search and the query as intent extras.
     */
    private static AmazonProductsNewActivity search(String type, String query) {
        Intent intent = new Intent().putExtra("SEARCH_TYPE", type).putExtra("SEARCH_QUERY", query);
        AmazonProductsNewActivity activity = Robolectric.buildActivity(AmazonProductsNewActivity.class,
                intent.setClassName("com.eltedex.associate", AmazonProductsNewActivity.class.getName())).setup().get();
        // setup() only runs the lifecycle; settle then lets the list requests to the stub finish,
        // so callers can count rows as soon as this returns.
        TestSupport.settle();
        return activity;
    }

    private static JsonObject newestWish() {
        // Returns the last value in the map's iteration order; tests call it right after a confirm
        // and treat that value as the wish just created, and it throws if the map is empty.
        return new ArrayList<>(EnquiryRoutes.WISHES.values()).get(EnquiryRoutes.WISHES.size() - 1);
    }

    @Test
    public void searchShowsLocalThenAmazonProductsAndPagesOn() {
        AmazonProductsNewActivity phones = search("search", "phone");
        // For the query "phone" the stub answers with three local rows and two Amazon rows, held
        // in separate RecyclerViews.
        assertEquals(3, ListRows.count((RecyclerView) phones.findViewById(R.id.listView)));
        RecyclerView amazon = phones.findViewById(R.id.listViewAmazon);
        assertEquals(2, ListRows.count(amazon));
        // The search also leaves the price note in preferences; it is read back with an empty
        // default, so a missing value fails the check.
        assertEquals("Prices may vary on Amazon", HelpRemember.getString(AppConstants.PRICE_MAY_VARY, ""));

        AmazonProductsNewActivity books = search("category", "Books");
        RecyclerView list = books.findViewById(R.id.listViewAmazon);
        // A category search fills the Amazon list with four rows; row 1 is the second row, and its
        // price is shown with two decimals.
        assertEquals(4, ListRows.count(list));
        assertEquals("₹175.00", ListRows.text(ListRows.row(list, 1), R.id.txPrice));
        Ui.click(books.findViewById(R.id.txViewMore));
        // The first "view more" adds one row, 4 to 5, to the same RecyclerView rather than
        // replacing its contents.
        assertEquals(5, ListRows.count(list));
        Ui.click(books.findViewById(R.id.txViewMore));
        // After the second "view more" tap the empty view must be visible.
        assertTrue(Ui.shown(books, R.id.content_empty_view));
    }

    @Test
    public void nothingFoundOffersAMakeAWish() {
        // For a query the stub has no products for, a dialog offers to create a wish instead.
        AmazonProductsNewActivity activity = search("search", "tractor");
        assertTrue(Ui.dialog().contains(activity.getString(R.string.search_product_is_not_available_so_create_make_a_wish)));
        Ui.tap("Create");
        // Create starts the customer picker for a result rather than going straight to the wish
        // form.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CustomerListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Result code 30 is the code the picker sets when it returns its chosen customer; only
        // after that result does the wish form start.
        shadowOf(activity).receiveResult(pick.intent, 30, new Intent().putExtra(AppConstants.CUSTOMER_SEARCH_ID, "31"));
        assertEquals(MakeWishEnquiryActivity.class.getName(), Ui.next(activity));
    }

    @Test
    public void anAmazonWishAsksForACategoryWhileNoneLoadedAndForANumberAsItsPrice() {
        // Follows the same path as the order test below, up to the intent for the wish form, which
        // is kept so the form can be built twice from it.
        AmazonProductsNewActivity phones = search("search", "phone");
        Ui.click(ListRows.row((RecyclerView) phones.findViewById(R.id.listViewAmazon), 0));
        // Built with no intent, so the product it shows comes from what the row tap stored, not
        // from extras.
        AmazonOrderNewActivity order = Robolectric.buildActivity(AmazonOrderNewActivity.class).setup().get();
        TestSupport.settle();
        Ui.click(order.findViewById(R.id.btnPlaceOrder));
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        shadowOf(order).receiveResult(pick.intent, 30, new Intent().putExtra(AppConstants.CUSTOMER_SEARCH_ID, "31"));
        Intent wish = shadowOf(order).getNextStartedActivity();

        // the categories are answered with an error (the address has no route): nothing to select
        String api = HelpRemember.getString(AppConstants.BASE_URL, "");
        // Pointing the base address at a path the stub has no route for makes the category request
        // fail; the real address was saved just above so it can be put back.
        HelpRemember.putString(AppConstants.BASE_URL, StubServer.start().url() + "gone/");
        RaiseEnquiryActivity raise = Robolectric.buildActivity(RaiseEnquiryActivity.class, wish).setup().get();
        TestSupport.settle();
        // With no categories loaded the spinner offers nothing to choose, so submitting stops at
        // the category check.
        Ui.click(raise.findViewById(R.id.btName));
        assertEquals(raise.getString(R.string.please_choose_a_category), Ui.text(raise, R.id.txHeaderMessage));

        // Restoring the address before rebuilding gives the second form real categories, so
        // spinner position 1 exists.
        HelpRemember.putString(AppConstants.BASE_URL, api);
        raise = Robolectric.buildActivity(RaiseEnquiryActivity.class, wish).setup().get();
        TestSupport.settle();
        ((Spinner) raise.findViewById(R.id.spinner1)).setSelection(1);
        ((EditText) raise.findViewById(R.id.etPrice)).setText(".");
        // "." cannot be read as a number; the profit note then shows ₹0 rather than failing.
        assertEquals("Profit: ₹0", Ui.text(raise, R.id.txPriceNote));
        Ui.click(raise.findViewById(R.id.btName));
        // Submitting with that price is refused by a toast, and no confirm dialog is opened.
        assertEquals("Invalid Price!", ListRows.toast());
        assertEquals("", Ui.dialog());
    }

    @Test
    public void anAmazonProductIsOrderedAsAWishOfTheCustomer() {
        AmazonProductsNewActivity phones = search("search", "phone");
        Ui.click(ListRows.row((RecyclerView) phones.findViewById(R.id.listViewAmazon), 0));
        // The row tap only starts the order screen; the test then builds that screen itself,
        // without an intent.
        assertEquals(AmazonOrderNewActivity.class.getName(), Ui.next(phones));
        AmazonOrderNewActivity order = Robolectric.buildActivity(AmazonOrderNewActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Phone Cover for Redmi A3", Ui.text(order, R.id.txTitle));
        assertEquals("₹199.00", Ui.text(order, R.id.txPrice));
        assertEquals(order.getString(R.string.delivery_charges_may_apply), Ui.text(order, R.id.txDeliveryChargers));

        Ui.click(order.findViewById(R.id.btnPlaceOrder));
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(CustomerListActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(order).receiveResult(pick.intent, 30, new Intent().putExtra(AppConstants.CUSTOMER_SEARCH_ID, "31"));
        // The picker's result makes the order screen start the wish form, and that intent carries
        // where the product came from.
        Intent wish = shadowOf(order).getNextStartedActivity();
        assertEquals("Amazon", wish.getStringExtra("ProductFrom"));

        RaiseEnquiryActivity raise = Robolectric.buildActivity(RaiseEnquiryActivity.class, wish).setup().get();
        TestSupport.settle();
        // The form shows the Amazon price, 199, followed by a note in parentheses.
        assertTrue(Ui.text(raise, R.id.txPrice).startsWith("199 (for "));
        ((EditText) raise.findViewById(R.id.etPrice)).setText("250");
        // Profit is the entered price minus the Amazon price: 250 − 199 = 51.
        assertEquals("Profit: ₹51", Ui.text(raise, R.id.txPriceNote));
        Ui.click(raise.findViewById(R.id.btName));
        // A category is still required for an Amazon product, so the first submit is refused.
        assertEquals(raise.getString(R.string.please_choose_a_category), Ui.text(raise, R.id.txHeaderMessage));
        ((Spinner) raise.findViewById(R.id.spinner1)).setSelection(1);
        Ui.click(raise.findViewById(R.id.btName));
        // Submitting opens a confirm dialog; the wish is only created once its confirm button is
        // tapped.
        Ui.tap(raise.getString(R.string.confirm));
        assertTrue(Ui.dialog().contains(raise.getString(R.string.make_a_wish_created_successfully_created)));
        // The created wish records the Amazon item's reference, the picked customer and the price
        // typed in, not the Amazon price.
        assertEquals("B0PHON0001", newestWish().get("product_reference").getAsString());
        assertEquals("Lakshmi Devi", newestWish().get("customer_name").getAsString());
        assertEquals(250, newestWish().get("expected_price").getAsInt());
        Ui.tap(raise.getString(R.string.view_details));
        // the wish is an Amazon one: its detail offers the order and shows the price
        MakeAWishViewActivity view = Robolectric.buildActivity(MakeAWishViewActivity.class, shadowOf(raise).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        // This wish's detail screen shows the order entry and the entered price of 250.
        assertTrue(Ui.shown(view, R.id.liCreateOrder));
        assertTrue(Ui.text(view, R.id.txPrice).startsWith("₹250"));
        // it keeps the Amazon item's picture, the customer's village and a worded status
        TestSupport.await(() -> ((ImageView) view.findViewById(R.id.imgProduct)).getDrawable() instanceof BitmapDrawable);
        // setUp stores no village, so this value reaches the detail screen by some path other than
        // those preferences.
        assertEquals("Kalghatgi", Ui.text(view, R.id.txVillage));
        assertEquals("Wish created", Ui.text(view, R.id.txEnquiryStatus));
    }

    @Test
    public void anItemAmazonCannotSellSaysSo() {
        AmazonProductsNewActivity books = search("category", "Books");
        // One "view more" brings the list to five rows, so row index 4 exists only after it.
        Ui.click(books.findViewById(R.id.txViewMore));
        Ui.click(ListRows.row((RecyclerView) books.findViewById(R.id.listViewAmazon), 4));
        AmazonOrderNewActivity order = Robolectric.buildActivity(AmazonOrderNewActivity.class).setup().get();
        TestSupport.settle();
        Ui.click(order.findViewById(R.id.btnPlaceOrder));
        // For this fifth item the place-order tap ends in a toast instead of starting the customer
        // picker.
        assertEquals(order.getString(R.string.this_product_is_not_available_through_1Bridge), ListRows.toast());
    }

    @Test
    public void makeAWishChecksItsFieldsThenSubmits() {
        MakeWishEnquiryActivity wish = Robolectric.buildActivity(MakeWishEnquiryActivity.class).setup().get();
        TestSupport.settle();
        // With no intent, the form takes its customer from the values stored in setUp.
        assertEquals("Lakshmi Devi", Ui.text(wish, R.id.txName));
        Ui.click(wish.findViewById(R.id.btName));
        // Checks run one at a time: category, product name, expected price, then additional
        // number; each submit shows only the first rule that fails, in the header.
        assertEquals(wish.getString(R.string.please_choose_a_category), Ui.text(wish, R.id.txHeaderMessage));
        ((Spinner) wish.findViewById(R.id.spinner1)).setSelection(2);
        // Spinner position 2 is the category that the created wish later records.
        Ui.click(wish.findViewById(R.id.btName));
        assertEquals(wish.getString(R.string.product_name_cannot_be_empty), Ui.text(wish, R.id.txHeaderMessage));
        ((EditText) wish.findViewById(R.id.etProductName)).setText("Solar water pump");
        Ui.click(wish.findViewById(R.id.btName));
        assertEquals(wish.getString(R.string.expected_price_cannot_be_empty), Ui.text(wish, R.id.txHeaderMessage));
        ((EditText) wish.findViewById(R.id.etExpectedPrice)).setText("8000");
        ((EditText) wish.findViewById(R.id.etAdditionalNumber)).setText("981110");
        Ui.click(wish.findViewById(R.id.btName));
        // A six-digit additional number is refused; the ten-digit number set next passes.
        assertEquals(wish.getString(R.string.invalid_mobile_number), Ui.text(wish, R.id.txHeaderMessage));

        ((EditText) wish.findViewById(R.id.etAdditionalNumber)).setText("9811100099");
        Ui.click(wish.findViewById(R.id.btName));
        // Confirm creates the wish; the success text is then read from the same dialog.
        Ui.tap(wish.getString(R.string.confirm));
        assertTrue(Ui.dialog().contains(wish.getString(R.string.make_a_wish_created_successfully_created)));
        assertEquals("Solar water pump", newestWish().get("product_name").getAsString());
        assertEquals("Solar Lamps", newestWish().get("category").getAsString());
        // The new wish's id is stored in preferences and matches a key the stub holds.
        assertTrue(EnquiryRoutes.WISHES.containsKey(HelpRemember.getString(AppConstants.MAKE_WISH_ID, "")));
        Ui.tap(wish.getString(R.string.view_details));
        assertEquals(MakeAWishViewActivity.class.getName(), Ui.next(wish));
        // Built with no intent after the started class was checked; the detail screen still finds
        // the new wish and shows its name.
        MakeAWishViewActivity view = Robolectric.buildActivity(MakeAWishViewActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Solar water pump", Ui.text(view, R.id.txProductName));
        // its category's picture
        TestSupport.await(() -> ((ImageView) view.findViewById(R.id.imgProduct)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aProductIsSentBySmsToASearchedCustomer() {
        // The share price and SKU come as extras; 550 is inside the allowed range, unlike the 900
        // used in the next test.
        Intent intent = new Intent().putExtra("SHARE_PRICE", "550").putExtra("SHARE_SKU", "5201")
                .setClassName("com.eltedex.associate", CustomerSMSListActivity.class.getName());
        CustomerSMSListActivity sms = Robolectric.buildActivity(CustomerSMSListActivity.class, intent).setup().get();
        TestSupport.settle();
        RecyclerView list = sms.findViewById(R.id.listView);
        // The list starts with the three seed customers, and the search narrows it to one.
        assertEquals(3, ListRows.count(list));
        ListRows.search((MaterialSearchView) sms.findViewById(R.id.search_view), "Mohan");
        TestSupport.settle();
        assertEquals(1, ListRows.count(list));

        Ui.click(ListRows.row(list, 0));
        // Tapping a customer opens a dialog showing that customer's number before anything is
        // sent.
        assertTrue(Ui.dialog().contains("9811100002"));
        Ui.tap("SEND");
        // SEND posts exactly one message to the stub, addressed to that number.
        assertEquals(1, CatalogRoutes.SMS.size());
        assertEquals("9811100002", CatalogRoutes.SMS.get(0).get("number").getAsString());
        // The message text must contain the product address held in the stub's share S1001.
        assertTrue(CatalogRoutes.SMS.get(0).get("text").getAsString().contains(CatalogRoutes.SHARES.get("S1001").get("product_url").getAsString()));

        // the drawer's "Social share" lists what was sent
        SocialSharePackagesListActivity shared = Robolectric.buildActivity(SocialSharePackagesListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView sent = shared.findViewById(R.id.recycler_view_data);
        // The sent message also appears as one row on the social-share list, under the customer's
        // name.
        assertEquals(1, ListRows.count(sent));
        assertEquals("Mohan Patil", ListRows.text(ListRows.row(sent, 0), R.id.txCustomerName));
    }

    @Test
    public void anSmsAtAPriceOutsideTheRangeIsRefused() {
        // 900 lies outside the 500 to 600 range named in the refusal below.
        Intent intent = new Intent().putExtra("SHARE_PRICE", "900").putExtra("SHARE_SKU", "5201")
                .setClassName("com.eltedex.associate", CustomerSMSListActivity.class.getName());
        CustomerSMSListActivity sms = Robolectric.buildActivity(CustomerSMSListActivity.class, intent).setup().get();
        TestSupport.settle();
        Ui.click(ListRows.row((RecyclerView) sms.findViewById(R.id.listView), 0));
        Ui.tap("SEND");
        // The refusal is shown in the screen's header, not as a toast or a dialog.
        assertEquals("Price should be between 500 and 600", Ui.text(sms, R.id.txHeaderMessage));
        // No SMS reached the stub at all.
        assertTrue(CatalogRoutes.SMS.isEmpty());
    }

    @Test
    public void aWishPriceWithASpaceIsSentAndADecimalOneRefused() {
        MakeWishEnquiryActivity wish = Robolectric.buildActivity(MakeWishEnquiryActivity.class).setup().get();
        TestSupport.settle();
        ((Spinner) wish.findViewById(R.id.spinner1)).setSelection(2);
        ((EditText) wish.findViewById(R.id.etProductName)).setText("Solar water pump");
        ((EditText) wish.findViewById(R.id.etExpectedPrice)).setText("8000.50");
        Ui.click(wish.findViewById(R.id.btName));
        // A price with decimals, 8000.50, is refused as not a valid amount.
        assertEquals(wish.getString(R.string.please_enter_valid_amount), Ui.text(wish, R.id.txHeaderMessage));
        ((EditText) wish.findViewById(R.id.etExpectedPrice)).setText("8000 ");
        // A trailing space is accepted, and the wish stores the whole number 8000.
        Ui.click(wish.findViewById(R.id.btName));
        Ui.tap(wish.getString(R.string.confirm));
        assertEquals(8000, newestWish().get("expected_price").getAsInt());
    }

    @Test
    public void aSpokenNameSearchesTheSmsCustomers() {
        // Voice is installed before the screen is built, so speech input is in place when the
        // screen sets up.
        Voice.install();
        Intent intent = new Intent().putExtra("SHARE_PRICE", "550").putExtra("SHARE_SKU", "5201")
                .setClassName("com.eltedex.associate", CustomerSMSListActivity.class.getName());
        CustomerSMSListActivity sms = Robolectric.buildActivity(CustomerSMSListActivity.class, intent).setup().get();
        TestSupport.settle();
        RecyclerView list = sms.findViewById(R.id.listView);
        assertEquals(3, ListRows.count(list));
        // Speaking the name filters the list from three rows to one, as typing it does.
        Voice.speak(sms, "Mohan");
        assertEquals(1, ListRows.count(list));
    }
}
