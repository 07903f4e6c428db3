/*
 * Robolectric tests cover the cart, ordering a single catalog product and the list of past cart
 * orders, each run against the stub server's catalog and wallet records. setUp allows catalog
 * orders for every test, and the tests that need a refusal turn the flag off and back on around
 * one press. Results are checked on screen and then in CatalogRoutes and WalletRoutes; the
 * asserted numbers imply a starting wallet balance of 2500 for BA1001. orderScreen is the shared
 * path from a product's details to its order form.
 */
package com.eltedex.associate.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.catalog.CartDetailsActivity;
import com.eltedex.associate.associateFlow.activity.catalog.ProductDetailsActivity;
import com.eltedex.associate.associateFlow.activity.catalog.RaiseEnquiryActivity;
import com.eltedex.associate.associateFlow.activity.order.ShoppingCartListDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.ShoppingCartOrdersActivity;
import com.eltedex.associate.blockchain.PromoCodesListActivity;
import com.eltedex.associate.blockchain.WalletAddAmountActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.StubServer;
import com.eltedex.stub.routes.CatalogRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The cart, ordering a catalog product, the shopping-cart orders. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Before
    public void setUp() {
        Ui.start();
        // Ordering is allowed by default, and the tests that check the refusal switch it off
        // themselves.
        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, true);
    }

    /**
     * Settles pending work and returns the controller's activity. Tests reassign their variable
     * after each change so that later reads come after the settle.
     */
    private static CartDetailsActivity cart(ActivityController<CartDetailsActivity> controller) {
        TestSupport.settle();
        return controller.get();
    }

    /**
     * Uses the txQuantityPlus control on the cart's first row.
     */
    private static void plus(CartDetailsActivity cart) {
        Ui.click(ListRows.row((RecyclerView) cart.findViewById(R.id.listView), 0).findViewById(R.id.txQuantityPlus));
    }

    @Test
    public void cartChangesQuantitiesAndBuysWithTheWallet() {
        ActivityController<CartDetailsActivity> controller = Robolectric.buildActivity(CartDetailsActivity.class).setup();
        CartDetailsActivity cart = cart(controller);
        // For one piece, 1039 is 999 for the item plus 40 shipping.
        assertEquals("Total: ₹1039", Ui.text(cart, R.id.txTotal));
        assertEquals("Shipping Charges: ₹40", Ui.text(cart, R.id.txShippingCharges));

        plus(cart);
        cart = cart(controller);
        assertEquals("2", ListRows.text(ListRows.row((RecyclerView) cart.findViewById(R.id.listView), 0), R.id.txQuantity));
        // For two pieces, 2 x 999 + 40 = 2038.
        assertEquals("Total: ₹2038", Ui.text(cart, R.id.txTotal));
        plus(cart);
        cart = cart(controller);
        // For three pieces, 2997 is 3 x 999 with no shipping added. A fourth press is refused
        // because only three are in stock.
        assertEquals("Total: ₹2997", Ui.text(cart, R.id.txTotal));
        plus(cart);
        assertTrue(Ui.dialog().contains("Only 3 in stock"));

        // A fresh cart screen is built after each change to the stub's cart rules. A 5000 minimum
        // is above the 2997 total, so placing the order gives only the toast. At 500 the order
        // passes on to the address check, where a blank address is refused.
        CatalogRoutes.cartRules.addProperty("min_order_value", 5000);
        cart = cart(Robolectric.buildActivity(CartDetailsActivity.class).setup());
        Ui.click(cart.findViewById(R.id.btName));
        assertEquals("min 5000.0 required to place order", ListRows.toast());
        CatalogRoutes.cartRules.addProperty("min_order_value", 500);
        cart = cart(Robolectric.buildActivity(CartDetailsActivity.class).setup());
        ((EditText) cart.findViewById(R.id.etAddress)).setText(" ");
        Ui.click(cart.findViewById(R.id.btName));
        assertEquals("Address required!", Ui.text(cart, R.id.txHeaderMessage));

        ((EditText) cart.findViewById(R.id.etAddress)).setText("Shop 4, Bus stand road");
        Ui.click(cart.findViewById(R.id.btName));
        Ui.tap(cart.getString(R.string.confirm));
        // The wallet is 497 short of 2997, so it holds 2500. After a 1000 top-up the order goes
        // through, leaving 3500 - 2997 = 503 and an empty server cart, and OK returns to
        // MainActivity.
        assertTrue(Ui.dialog().contains("Insufficient wallet balance: add Rs 497"));
        WalletRoutes.credit("BA1001", 1000, "added", "Top-up", "", "upi");
        Ui.click(cart.findViewById(R.id.btName));
        Ui.tap(cart.getString(R.string.confirm));
        assertTrue(Ui.dialog().contains("Ordered Successfully"));
        assertEquals(3500 - 2997, WalletRoutes.balance("BA1001"), 0.01);
        assertTrue(CatalogRoutes.CARTS.get("BA1001").isEmpty());
        Ui.tap("OK");
        assertEquals(MainActivity.class.getName(), Ui.next(cart));
    }

    @Test
    public void deletingTheLastItemLeavesAnEmptyCart() {
        ActivityController<CartDetailsActivity> controller = Robolectric.buildActivity(CartDetailsActivity.class).setup();
        CartDetailsActivity cart = cart(controller);
        // At quantity 1, minus is refused with a dialog. Deleting the only row empties the cart
        // and shows the empty-cart dialog once settled.
        Ui.click(ListRows.row((RecyclerView) cart.findViewById(R.id.listView), 0).findViewById(R.id.txQuantityMinus));
        assertTrue(Ui.dialog().contains("Quantity can't be less than 1"));
        Ui.click(ListRows.row((RecyclerView) cart.findViewById(R.id.listView), 0).findViewById(R.id.imgDelete));
        cart(controller);
        assertTrue(Ui.dialog().contains("CART IS EMPTY"));
    }

    @Test
    public void shoppingCartOrdersListAndItems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // The cart-orders entry is chosen by calling the activity's listener directly with the
        // navigation view's menu item.
        main.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.navigation_view))
                .getMenu().findItem(R.id.nav_cart_orders));
        assertEquals(ShoppingCartOrdersActivity.class.getName(), Ui.next(main));

        ShoppingCartOrdersActivity orders = Robolectric.buildActivity(ShoppingCartOrdersActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = orders.findViewById(R.id.listView);
        // The stub has one cart order, shown with its total of 2449 and an order type label.
        // Opening it stores its id CO1001, and the item screen then lists two items.
        assertEquals(1, ListRows.count(list));
        assertEquals("₹2449", ListRows.text(ListRows.row(list, 0), R.id.txEnquiryStatus));
        assertTrue(ListRows.row(list, 0).findViewById(R.id.txOrderType).isShown());
        Ui.click(ListRows.row(list, 0));
        assertEquals(ShoppingCartListDetailsActivity.class.getName(), Ui.next(orders));
        assertEquals("CO1001", HelpRemember.getString(AppConstants.ORDER_CARD_ID, ""));
        ShoppingCartListDetailsActivity items = Robolectric.buildActivity(ShoppingCartListDetailsActivity.class).setup().get();
        TestSupport.settle();
        assertEquals(2, ListRows.count((RecyclerView) items.findViewById(R.id.listView)));
    }

    /** The product's details, then its order button, as the associate orders for himself. */
    private static RaiseEnquiryActivity orderScreen(String productId) {
        // The SKU id is the product id plus 5000, so 101 gives 5101. The enquiry button flag is
        // set before the details build. The intent started from btName must mark the product as
        // coming from 1Bridge, and that same intent then builds the RaiseEnquiryActivity.
        HelpRemember.putString(AppConstants.PRODUCT_ID, productId);
        HelpRemember.putString(AppConstants.PRODUCT_SKU_ID, String.valueOf(Integer.parseInt(productId) + 5000));
        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, true);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        TestSupport.settle();
        Ui.click(details.findViewById(R.id.btName));
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals("1Bridge", order.getStringExtra("ProductFrom"));
        RaiseEnquiryActivity raise = Robolectric.buildActivity(RaiseEnquiryActivity.class, order).setup().get();
        TestSupport.settle();
        return raise;
    }

    @Test
    public void orderAProductWithinItsPriceRangeWithAVerifiedCoupon() {
        RaiseEnquiryActivity raise = orderScreen("101");
        assertEquals("Lava A5 Feature Phone", Ui.text(raise, R.id.txProductName));
        EditText price = raise.findViewById(R.id.etPrice);
        // Product 101 may be ordered at 1200.0 to 1400.0, so 1500 is refused. At 1300 the profit
        // shown is 1300 - 1200 = 100.
        price.setText("1500");
        Ui.click(raise.findViewById(R.id.btName));
        assertTrue(Ui.dialog().contains("Price should be between ₹1200.0 and ₹1400.0"));
        Ui.tap(raise.getString(R.string.ok));
        price.setText("1300");
        assertEquals("Profit: ₹100", Ui.text(raise, R.id.txPriceNote));
        ((EditText) raise.findViewById(R.id.etAdditionalNumber)).setText("98765");
        Ui.click(raise.findViewById(R.id.btName));
        assertEquals(raise.getString(R.string.invalid_mobile_number), Ui.text(raise, R.id.txHeaderMessage));
        ((EditText) raise.findViewById(R.id.etAdditionalNumber)).setText("");

        ((EditText) raise.findViewById(R.id.etCouponCode)).setText("shop50");
        // A typed coupon alone leaves the price at 1200.0 for one unit, and an order press asks
        // for verification. Once verified, the price becomes 1200 - 50 = 1150 rather than being
        // taken from the entered 1300.
        assertEquals("1200.0 (for 1 unit)", Ui.text(raise, R.id.txPrice));
        Ui.click(raise.findViewById(R.id.btName));
        assertTrue(Ui.dialog().contains(raise.getString(R.string.please_verify_coupon_code)));
        Ui.tap(raise.getString(R.string.ok));
        Ui.click(raise.findViewById(R.id.btCouponCode));
        assertEquals(raise.getString(R.string.verified), Ui.text(raise, R.id.btCouponCode));
        assertEquals("₹1150", Ui.text(raise, R.id.txPrice));

        // After confirming, the wallet pays 1150, leaving 2500 - 1150. The server order CO2001
        // records a coupon value of 50.
        Ui.click(raise.findViewById(R.id.btName));
        Ui.tap(raise.getString(R.string.confirm));
        assertTrue(Ui.dialog().contains("Ordered Successfully"));
        assertEquals(2500 - 1150, WalletRoutes.balance("BA1001"), 0.01);
        assertEquals("50", CatalogRoutes.ORDERS.get("CO2001").get("coupon_value").getAsString());
    }

    @Test
    public void anEmptyOrUnfinishedPriceIsRefusedWithoutClosingTheForm() {
        RaiseEnquiryActivity raise = orderScreen("101");
        EditText price = raise.findViewById(R.id.etPrice);
        price.setText("1300");
        assertEquals("Profit: ₹100", Ui.text(raise, R.id.txPriceNote));
        // A lone dot is not a number, so the profit falls to 0. Like an empty field, it is refused
        // with a toast while the form stays open and no dialog text is expected.
        price.setText(".");
        assertEquals("Profit: ₹0", Ui.text(raise, R.id.txPriceNote));
        Ui.click(raise.findViewById(R.id.btName));
        assertEquals("Invalid Price!", ListRows.toast());
        price.setText("");
        Ui.click(raise.findViewById(R.id.btName));
        assertEquals("Invalid Price!", ListRows.toast());
        assertEquals("", Ui.dialog());
        assertFalse(raise.isFinishing());
    }

    @Test
    public void backClosesTheFormAfterAVerifyWithNoCodeOrAFailedPrepaidCheck() {
        RaiseEnquiryActivity raise = orderScreen("101");
        // Verify is pressed with no code entered, and back still finishes the form.
        Ui.click(raise.findViewById(R.id.btCouponCode));
        raise.onBackPressed();
        assertTrue(raise.isFinishing());

        // the prepaid check is answered with an error: the address has no route (404)
        HelpRemember.putString(AppConstants.BASE_URL, StubServer.start().url() + "gone/");
        RaiseEnquiryActivity again = Robolectric.buildActivity(RaiseEnquiryActivity.class, raise.getIntent()).setup().get();
        TestSupport.settle();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void anOrderTheWalletCannotPayOffersToAddMoneyAndPromoCodesCanBePicked() {
        RaiseEnquiryActivity raise = orderScreen("103");
        // The promo link starts the promo list for result. A returned SHOP50 fills the coupon
        // field, which is then cleared so the order below goes on without a coupon.
        Ui.click(raise.findViewById(R.id.txChoosePromo));
        ShadowActivity.IntentForResult promo = shadowOf(raise).getNextStartedActivityForResult();
        assertEquals(PromoCodesListActivity.class.getName(), promo.intent.getComponent().getClassName());
        shadowOf(raise).receiveResult(promo.intent, 0, new Intent().putExtra("PROMO_CODE", "SHOP50"));
        assertEquals("SHOP50", ((EditText) raise.findViewById(R.id.etCouponCode)).getText().toString());
        ((EditText) raise.findViewById(R.id.etCouponCode)).setText("");

        // With ordering off, the press is refused. With it on, confirming product 103 shows the
        // payment check, ADD MONEY opens the wallet top-up, and the balance stays at 2500.
        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, false);
        Ui.click(raise.findViewById(R.id.btName));
        assertTrue(Ui.dialog().contains("unable to take orders"));
        Ui.tap(raise.getString(R.string.ok));
        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, true);
        Ui.click(raise.findViewById(R.id.btName));
        Ui.tap(raise.getString(R.string.confirm));
        assertTrue(Ui.dialog().contains(raise.getString(R.string.payment_check_message)));
        Ui.tap("ADD MONEY");
        assertEquals(WalletAddAmountActivity.class.getName(), Ui.next(raise));
        assertEquals(2500, WalletRoutes.balance("BA1001"), 0.01);
    }
}
