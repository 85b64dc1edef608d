/*
 * Tests the CacheUtil singleton over cacheSharedPreferences. It covers cart lines merged by
 * compareMenuItem, quantities that count a promotion item, order type and payment read back with
 * NONE as the fallback, delivery contact cleared with the order, and translations chosen by the
 * default locale. burger builds menu items from JSON, so each test varies only the fields under
 * test.
 */
package com.ixravel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Coupon;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    private final CacheUtil cache = CacheUtil.getInstance();

    /**
     * A burger whose JSON adds the given fields, e.g. a size: "sizes": {"modifierItems": [...]}.
     */
    public static MenuItem burger(String fields) {
        // fields is appended after price, so it must be empty or start with a comma, as the output
        // of size does.
        return new Gson().fromJson("{\"id\": \"burger\", \"name\": \"Burger\", \"price\": 20" + fields + "}", MenuItem.class);
    }

    private static String size(String id, boolean selected) {
        // size("large", true) gives a sizes object with one modifier item, id large, that is
        // selected.
        return ", \"sizes\": {\"modifierItems\": [{\"id\": \"" + id + "\", \"attributes\": {\"selected\": " + selected + "}}]}";
    }

    private boolean sameAsCart(MenuItem item) {
        // With -1 no cart position is skipped, so first tells whether any line matches item.
        return cache.compareMenuItem(-1, item).first;
    }

    @After
    public void resetLocale() {
        // Locale.setDefault changes the whole JVM, so the locale is put back after every test.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void addToCartMergesTheSameItemAndCountsQuantities() {
        // Two identical large burgers merge into one line of quantity 2; a small one then adds a
        // second line, giving 2 lines and quantity 3.
        cache.addToCart(burger(size("large", true)));
        cache.addToCart(burger(size("large", true)));
        assertEquals(1, cache.getCart().size());
        assertEquals(2, cache.getCartQuantity());
        cache.addToCart(burger(size("small", true)));
        assertEquals(2, cache.getCart().size());
        assertEquals(3, cache.getCartQuantity());

        // A coupon and a promotion alone add nothing; the promotion menu item then adds one,
        // making 4, and getCart is expected to list it as a third line.
        cache.setCoupon(new Coupon());
        cache.setPromotion(new Promotion());
        assertEquals(3, cache.getCartQuantity());
        cache.setPromotionMenuItem(burger(""));
        assertEquals(4, cache.getCartQuantity());
        assertEquals(3, cache.getCart().size());
        cache.clearOrder();
        assertEquals(0, cache.getCartQuantity());
        // clearOrder is expected to leave FenvaFen stored as the empty string rather than remove
        // it.
        assertEquals("", cache.cacheSharedPreferences.getString("FenvaFen", null));
    }

    @Test
    public void compareMenuItemMatchesOnlyTheSameChoices() {
        cache.addToCart(burger(""));
        assertTrue(sameAsCart(burger("")));
        // An item with a different id never matches.
        assertFalse(sameAsCart(new Gson().fromJson("{\"id\": \"fries\"}", MenuItem.class)));
        // A size choice the cart line lacks breaks the match.
        assertFalse(sameAsCart(burger(size("large", true))));
        // A skipped position is never compared.
        assertFalse(cache.compareMenuItem(0, burger("")).first);

        cache.setCart(new java.util.LinkedList<>());
        cache.addToCart(burger(size("large", true)));
        // Both the selected flag and the id of a size are compared.
        assertFalse(sameAsCart(burger(size("large", false))));
        assertFalse(sameAsCart(burger(size("small", true))));

        // %d sets the cheese quantity and %s the item id in the second group, whose
        // visibilityConfig is HIDDEN.
        String cheese = ", \"modifierGroups\": [{\"modifierItems\": [{\"id\": \"cheese\", \"attributes\": {\"selected\": true, \"quantity\": %d}}]}, "
                + "{\"attributes\": {\"visibilityConfig\": {\"initialValue\": \"HIDDEN\"}}, \"modifierItems\": [{\"id\": \"%s\", \"attributes\": {\"selected\": true}}]}]";
        cache.setCart(new java.util.LinkedList<>());
        cache.addToCart(burger(String.format(cheese, 1, "sauce")));
        // Only the id in the HIDDEN group differs, yet the items are expected to match; a
        // different cheese quantity, or no groups at all, must not match.
        assertTrue(sameAsCart(burger(String.format(cheese, 1, "mayo"))));
        assertFalse(sameAsCart(burger(String.format(cheese, 2, "sauce"))));
        assertFalse(sameAsCart(burger("")));

        // %b sets whether onion is selected.
        String onion = ", \"ingredients\": [{\"id\": \"onion\", \"attributes\": {\"selected\": %b}}]";
        cache.setCart(new java.util.LinkedList<>());
        cache.addToCart(burger(String.format(onion, false)));
        // An unselected ingredient matches the same choice, and flipping it breaks the match.
        assertTrue(sameAsCart(burger(String.format(onion, false))));
        assertFalse(sameAsCart(burger(String.format(onion, true))));
    }

    @Test
    public void orderTypeAndPaymentReadBackAsStored() {
        // With nothing stored, the order type reads as NONE.
        assertEquals(OrderType.NONE, cache.getOrderType());
        for (OrderType type : OrderType.values()) {
            cache.setOrderType(type);
            assertEquals(type, cache.getOrderType());
        }
        // A stored int of 9 is expected to read back as NONE.
        cache.cacheSharedPreferences.edit().putInt("OrderType", 9).apply();
        assertEquals(OrderType.NONE, cache.getOrderType());

        for (PaymentType type : PaymentType.values()) {
            cache.setOrderPayment(type);
            assertEquals(type, cache.getOrderPayment());
        }
        // Payment is stored as a string: an exact constant name reads back as that type, and an
        // unknown name such as cheque gives NONE.
        cache.cacheSharedPreferences.edit().putString("OrderPayment", "CARD_ON_PICKUP").apply();
        assertEquals(PaymentType.CARD_ON_PICKUP, cache.getOrderPayment());
        cache.cacheSharedPreferences.edit().putString("OrderPayment", "cheque").apply();
        assertEquals(PaymentType.NONE, cache.getOrderPayment());
    }

    @Test
    public void deliveryContactIsKeptUntilTheOrderIsCleared() {
        cache.setOrderDeliveryTelephone("0500000000");
        cache.setOrderDeliveryLabel("Home");
        cache.setOrderDeliveryInstructions("Ring twice");
        assertEquals("0500000000", cache.getOrderDeliveryTelephone());
        assertEquals("Home", cache.getOrderDeliveryLabel());
        assertEquals("Ring twice", cache.getOrderDeliveryInstructions());
        cache.clearOrder();
        // After clearOrder, all three fields read as null, not as empty strings.
        assertNull(cache.getOrderDeliveryTelephone());
        assertNull(cache.getOrderDeliveryLabel());
        assertNull(cache.getOrderDeliveryInstructions());
    }

    @Test
    public void translationsFollowTheLocaleAndFallBack() {
        // With no Translations entry, the key itself comes back, or the default when one is
        // passed.
        assertEquals("loading", cache.getTranslations("loading"));
        assertEquals("Loading", cache.getTranslations("loading", "Loading"));
        // Each key maps to an object of locale tags such as en_US, and the entry is picked by the
        // default locale, which resetLocale keeps at en_US.
        cache.cacheSharedPreferences.edit().putString("Translations", "{\"loading\": {\"en_US\": \"Loading...\", \"ar_SA\": \"جار التحميل\"}}").apply();
        assertEquals("Loading...", cache.getTranslations("loading"));
        assertEquals("Loading...", cache.getTranslations("loading", "Wait"));
        // A key missing from the map falls back the same way.
        assertEquals("pay", cache.getTranslations("pay"));
        assertEquals("Pay", cache.getTranslations("pay", "Pay"));
        // Locale ar, which has no country, still picks the ar_SA entry, and that entry wins over a
        // passed default.
        Locale.setDefault(new Locale("ar"));
        assertEquals("جار التحميل", cache.getTranslations("loading"));
        assertEquals("جار التحميل", cache.getTranslations("loading", "Wait"));

        // When a key maps to a plain string rather than a locale object, the key or the default
        // comes back.
        cache.cacheSharedPreferences.edit().putString("Translations", "{\"loading\": \"Loading\"}").apply();
        assertEquals("loading", cache.getTranslations("loading"));
        assertEquals("Wait", cache.getTranslations("loading", "Wait"));
    }
}
