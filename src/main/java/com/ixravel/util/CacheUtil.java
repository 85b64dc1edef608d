/*
 * Keeps the app's ordering session and catalog data in a private SharedPreferences file named
 * Cache. Plain values are stored directly and model objects as Gson JSON strings under fixed keys.
 * Each getter rereads and re-parses its key on every call, so it returns new objects, and changes
 * to them are lost unless passed back to the matching setter. Adding to the cart runs through
 * compareMenuItem, which merges an identically configured item into an existing entry before the
 * whole list is rewritten. clearOrder and clearLocationOnly reset groups of keys together, and
 * several methods read other keys through the static instance returned by getInstance, so that
 * instance must be assigned first.
 */
package com.ixravel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Coupon;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.curbside.CustomerCar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own beyond the preferences handle; every value lives in the Cache
 * preferences file.
 */
public class CacheUtil {

    /**
     * Backing store for every key in this class, opened in the constructor; setters write with
     * apply(), which updates the in-memory values at once and saves to disk in the background.
     */
    public SharedPreferences cacheSharedPreferences;
    /**
     * Shared instance returned by getInstance; the constructor does not assign it, so it must be
     * set before getCartQuantity or getCart run, since both read other keys through it.
     */
    public static CacheUtil instance;

    /**
     * Opens the app-private preferences file named Cache; instances built from the same app
     * context see the same values.
     */
    public CacheUtil(Context context) {
        cacheSharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized only around reading the field; returns null until something assigns instance.
     */
    public static synchronized CacheUtil getInstance() {
        return instance;
    }

    /**
     * Clears the current order (cart, location, payment and promotions) from the cache
     */
    public void clearOrder() {
        // The cart becomes an empty JSON list rather than absent, and the upsell flag is turned
        // back on. String setters given null remove their keys, so the latitude and longitude
        // getters fall back to their defaults; Gson-based setters store the text null, which their
        // getters parse back to null.
        setCart(new LinkedList<>());
        setUpsell(true);
        setOrderType(OrderType.NONE);
        setOrderLatitude(null);
        setOrderLongitude(null);
        // With a null store, setOrderStore skips its campaign-location rewrite, so this call
        // leaves CampaignPromo alone before setCampaign clears it below.
        setOrderStore(null);
        setOrderAddress(null);
        setCurbsideCar(null);
        setOrderDeliveryAddress(null);
        setOrderDeliveryLatitude(null);
        setOrderDeliveryLongitude(null);
        setOrderDeliveryTelephone(null);
        setOrderDeliveryLabel(null);
        setOrderDeliveryInstructions(null);
        setOrderPayment(PaymentType.NONE);
        setCoupon(null);
        setPromotion(null);
        setPromotionMenuItem(null);
        setCampaign(null);
        // FenvaFen is overwritten through its own editor rather than removed, so after a clear
        // getFenvaFen returns the stored value instead of its null default.
        SharedPreferences.Editor editor = cacheSharedPreferences.edit();
        editor.putString("FenvaFen", "");
        editor.apply();
        setCampaignPromotion(null);
        setCampaignPromotionMenuItem(null);
    }

    /**
     * Resets only the order type and the pickup, curbside and delivery location keys; cart,
     * payment, coupon, promotions, campaign and upsell flag keep their values.
     */
    public void clearLocationOnly() {
        setOrderType(OrderType.NONE);
        setOrderLatitude(null);
        setOrderLongitude(null);
        setOrderStore(null);
        setCurbsideCar(null);
        setOrderAddress(null);
        setOrderDeliveryAddress(null);
        setOrderDeliveryLatitude(null);
        setOrderDeliveryLongitude(null);
        setOrderDeliveryTelephone(null);
        setOrderDeliveryLabel(null);
        setOrderDeliveryInstructions(null);
    }

    /**
     * Translations holds a JSON object that maps each key to an object with en_US and ar_SA
     * strings, and LocaleUtil's language picks one. An unset cache, an unknown key or malformed
     * JSON returns the key itself. For example, with {"hello":{"en_US":"Hi"}} an English lookup of
     * hello gives Hi, and a lookup of bye gives bye.
     */
    public String getTranslations(String key) {
        String pref = cacheSharedPreferences.getString("Translations", null);
        if (pref != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(pref);
                if (json.has(key)) {
                    // getJSONObject throws JSONException when the value is not an object, and
                    // getString throws when the locale entry is missing; either lands in the
                    // catch, and the key is returned.
                    JSONObject keyMap = json.getJSONObject(key);

                    if (keyMap == null) {
                        return key;
                    }
                    if (LocaleUtil.getInstance().isEnglish()) {
                        return keyMap.getString("en_US");
                    } else {
                        return keyMap.getString("ar_SA");
                    }
                } else {
                    return key;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return key;
    }

    /**
     * Same lookup as the one-argument version, but every fallback returns defaultKey instead of
     * key, including parse failures and missing locale entries.
     */
    public String getTranslations(String key, String defaultKey) {
        String pref = cacheSharedPreferences.getString("Translations", null);
        if (pref != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(pref);
                if (json.has(key)) {
                    JSONObject keyMap = json.getJSONObject(key);

                    if (keyMap == null) {
                        return defaultKey;
                    }
                    if (LocaleUtil.getInstance().isEnglish()) {
                        return keyMap.getString("en_US");
                    } else {
                        return keyMap.getString("ar_SA");
                    }

                } else {
                    return defaultKey;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultKey;
    }

    /**
     * A match found by compareMenuItem has already had its quantity raised inside the returned
     * list, so only an unmatched item is appended. The whole list is then serialized back,
     * replacing the stored cart.
     */
    public void addToCart(MenuItem item) {
        Pair<Boolean, LinkedList<MenuItem>> pair = compareMenuItem(-1, item);
        if (!pair.first) {
            pair.second.add(item);
        }
        String menu = new Gson().toJson(pair.second);
        cacheSharedPreferences.edit().putString("CartMenuItems", menu).apply();
    }

    /**
     * Looks for a cart entry identical to the given item and, if found, adds the item's quantity to it.
     * Returns whether a match was found together with the cached cart.
     */
    public final Pair<Boolean, LinkedList<MenuItem>> compareMenuItem(int position, MenuItem menuItem) {
        // Starting empty means a missing cart compares against nothing and yields false with an
        // empty list.
        LinkedList<MenuItem> cartMenuItems = new LinkedList<MenuItem>();

        String pref = cacheSharedPreferences.getString("CartMenuItems", null);
        if (pref != null) {
            // The TypeToken gives Gson the element type; without it the entries would come back as
            // generic maps rather than MenuItems.
            Type type = new TypeToken<LinkedList<MenuItem>>() {
            }.getType();
            cartMenuItems = new Gson().fromJson(pref, type);
        }
        boolean isSameItem = false;
        // Entries are checked in cart order. The first entry that passes every stage below absorbs
        // the new item and ends the loop.
        for (MenuItem cartMenuItem : cartMenuItems) {
            //item clicked is same as the item edited, skip it
            if (position == cartMenuItems.indexOf(cartMenuItem)) {
                // Position -1, as addToCart passes, matches no index, so nothing is skipped;
                // otherwise the entry being edited is not compared with itself.
                continue;
            }

            //compare the id of both items
            if (menuItem.getId().equals(cartMenuItem.getId())) {
                isSameItem = true;
            } else {
                isSameItem = false;
            }

            //compare the modifiers of both items
            if (isSameItem) {
                // Sizes match when both lists are empty, or when at least one selected size id of
                // the new item is also selected in the cart entry; one shared selection is enough.
                // For example, s1 against an entry with s1 selected matches, while s1 against s2
                // fails.
                if (menuItem.getSizes().getModifierItems().size() == 0 && cartMenuItem.getSizes().getModifierItems().size() == 0) {
                    isSameItem = true;
                } else {
                    isSameItem = false;
                    for (ModifierItem modifierItem : menuItem.getSizes().getModifierItems()) {
                        if (modifierItem.getAttributes().isSelected()) {
                            for (ModifierItem itemSize : cartMenuItem.getSizes().getModifierItems()) {
                                if (itemSize.getAttributes().isSelected() && itemSize.getId().equals(modifierItem.getId())) {
                                    isSameItem = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (isSameItem) {
                // Drinks follow the same any-shared-selection rule as sizes.
                if (menuItem.getDrinks().getModifierItems().size() == 0 && cartMenuItem.getDrinks().getModifierItems().size() == 0) {
                    isSameItem = true;
                } else {
                    isSameItem = false;
                    for (ModifierItem modifierItem : menuItem.getDrinks().getModifierItems()) {
                        if (modifierItem.getAttributes().isSelected()) {
                            for (ModifierItem itemDrink : cartMenuItem.getDrinks().getModifierItems()) {
                                if (itemDrink.getAttributes().isSelected() && itemDrink.getId().equals(modifierItem.getId())) {
                                    isSameItem = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (isSameItem) {
                // Fries follow the same rule again.
                if (menuItem.getFries().getModifierItems().size() == 0 && cartMenuItem.getFries().getModifierItems().size() == 0) {
                    isSameItem = true;
                } else {
                    isSameItem = false;
                    for (ModifierItem modifierItem : menuItem.getFries().getModifierItems()) {
                        if (modifierItem.getAttributes().isSelected()) {
                            for (ModifierItem itemDrink : cartMenuItem.getFries().getModifierItems()) {
                                if (itemDrink.getAttributes().isSelected() && itemDrink.getId().equals(modifierItem.getId())) {
                                    isSameItem = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (isSameItem) {
                // The remaining modifier groups must match exactly: only selected items from
                // groups that do not start hidden are collected by id, and the two id sets must be
                // equal.
                if (menuItem.getModifierGroups().size() == 0 && cartMenuItem.getModifierGroups().size() == 0) {
                    isSameItem = true;
                } else {
                    // Keyed by modifier id, so selected items sharing an id across groups count
                    // once.
                    HashMap<String, ModifierItem> menuItemModifierItemHashMap = new HashMap<>();
                    HashMap<String, ModifierItem> cartItemModifierItemHashMap = new HashMap<>();
                    for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                        //skip modifier groups that are hidden initially
                        if (modifierGroup.getAttributes().getVisibilityConfig() != null &&
                                modifierGroup.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden")) {
                            continue;
                        }
                        for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                            if (modifierItem.getAttributes().isSelected()) {
                                menuItemModifierItemHashMap.put(modifierItem.getId(), modifierItem);
                            }
                        }
                    }
                    for (ModifierGroup modifierGroup : cartMenuItem.getModifierGroups()) {
                        //skip modifier groups that are hidden initially
                        if (modifierGroup.getAttributes().getVisibilityConfig() != null &&
                                modifierGroup.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden")) {
                            continue;
                        }
                        for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                            if (modifierItem.getAttributes().isSelected()) {
                                cartItemModifierItemHashMap.put(modifierItem.getId(), modifierItem);
                            }
                        }
                    }
                    // Equal size plus containment in both directions means identical id sets. For
                    // example, {m1,m2} against {m1} fails on size, and {m1,m2} against {m1,m3}
                    // fails on containment.
                    if (menuItemModifierItemHashMap.size() == cartItemModifierItemHashMap.size() &&
                            menuItemModifierItemHashMap.keySet().containsAll(cartItemModifierItemHashMap.keySet()) &&
                            cartItemModifierItemHashMap.keySet().containsAll(menuItemModifierItemHashMap.keySet())) {
                        isSameItem = true;
                    } else {
                        isSameItem = false;
                    }
                    if (isSameItem) {
                        // With identical key sets every lookup finds a partner, so each selected
                        // modifier's quantity must also agree; quantity 2 against 1 for the same
                        // id breaks the match.
                        for (String key : menuItemModifierItemHashMap.keySet()) {
                            ModifierItem menuItemModifierItem = menuItemModifierItemHashMap.get(key);
                            ModifierItem cartItemModifierItem = cartItemModifierItemHashMap.get(key);
                            if (menuItemModifierItem.getAttributes().getQuantity() == cartItemModifierItem.getAttributes().getQuantity()) {
                                isSameItem = true;
                            } else {
                                isSameItem = false;
                                break;
                            }
                        }
                    }
                }
            }

            //compare the extras of both items
            if (isSameItem) {
                // Ingredients are compared by the ids left unselected on each side, so both items
                // must have removed the same ingredients; selected ingredients are not collected.
                if (menuItem.getIngredients().size() == 0 && cartMenuItem.getIngredients().size() == 0) {
                    isSameItem = true;
                } else {
                    HashSet<String> menuItemIngredientHashMap = new HashSet<>();
                    HashSet<String> cartItemIngredientHashMap = new HashSet<>();
                    for (Ingredient ingredient : menuItem.getIngredients()) {
                        if (!ingredient.getAttributes().isSelected()) {
                            menuItemIngredientHashMap.add(ingredient.getId());
                        }
                    }
                    for (Ingredient ingredient : cartMenuItem.getIngredients()) {
                        if (!ingredient.getAttributes().isSelected()) {
                            cartItemIngredientHashMap.add(ingredient.getId());
                        }
                    }
                    if (menuItemIngredientHashMap.size() == cartItemIngredientHashMap.size() &&
                            menuItemIngredientHashMap.containsAll(cartItemIngredientHashMap) &&
                            cartItemIngredientHashMap.containsAll(menuItemIngredientHashMap)) {
                        isSameItem = true;
                    } else {
                        isSameItem = false;
                    }
                }
            }


            // Merges into the matching entry, whose quantity becomes the sum: an entry of 2 plus
            // an added 1 becomes 3. The change exists only in cartMenuItems until the caller saves
            // the list.
            if (isSameItem) {
                int quantity = cartMenuItem.getAttributes().getQuantity();
                quantity += menuItem.getAttributes().getQuantity();
                cartMenuItems.get(cartMenuItems.indexOf(cartMenuItem)).getAttributes().setQuantity(quantity);
                // The upsell quantity tracks how much of the entry came from upsell adds. An entry
                // not yet flagged starts at the added quantity, otherwise it grows by it (1, then
                // another 2, gives 3), and the entry is then flagged as upsell.
                if (menuItem.getAttributes().isUpsell()) {
                    if (!cartMenuItem.getAttributes().isUpsell()) {
                        cartMenuItem.getAttributes().setUpsellQuantity(menuItem.getAttributes().getQuantity());
                    } else {
                        cartMenuItem.getAttributes().setUpsellQuantity(cartMenuItem.getAttributes().getUpsellQuantity() + menuItem.getAttributes().getQuantity());
                    }
                    cartMenuItem.getAttributes().setUpsell(true);
                }
                break;
            }
        }
        // first holds the result for the last entry compared. That is true only after a merge
        // caused a break, and false for an empty cart.
        return new Pair<>(isSameItem, cartMenuItems);
    }

    /**
     * Sums the quantity of every stored entry. It adds the promotion item's quantity when coupon,
     * promotion and promotion item are all cached, which matches the list getCart returns. Any
     * failure while parsing or summing wipes the stored cart to an empty list and returns 0; an
     * unset cart also returns 0.
     */
    public int getCartQuantity() {
        String pref = cacheSharedPreferences.getString("CartMenuItems", null);
        int quantity = 0;

        if (pref != null) {
            // Parsed as an ArrayList here, while getCart uses a LinkedList; only the entries'
            // quantities are read.
            Type type = new TypeToken<ArrayList<MenuItem>>() {
            }.getType();
            try {
                List<MenuItem> cartMenuItems = new Gson().fromJson(pref, type);
                for (MenuItem item : cartMenuItems) {
                    quantity += item.getAttributes().getQuantity();
                }
                // Reads through getInstance rather than this object, so the static instance must
                // be set, and its preferences supply the promotion values.
                if (CacheUtil.getInstance().getCoupon() != null && CacheUtil.getInstance().getPromotion() != null && CacheUtil.getInstance().getPromotionMenuItem() != null) {
                    quantity += CacheUtil.getInstance().getPromotionMenuItem().getAttributes().getQuantity();
                }
            } catch (Exception e) {
                e.printStackTrace();
                setCart(new LinkedList<>());
                quantity = 0;
            }
        }
        return quantity;
    }

    /**
     * Replaces the whole stored cart; an empty list is stored as an empty JSON array, which
     * getCart parses back to an empty list.
     */
    public void setCart(LinkedList<MenuItem> cartMenuItems) {
        String menu = new Gson().toJson(cartMenuItems);
        cacheSharedPreferences.edit().putString("CartMenuItems", menu).apply();
    }

    /**
     * Returns a newly parsed list on each call, or an empty list when nothing is stored.
     */
    public LinkedList<MenuItem> getCart() {
        LinkedList<MenuItem> cartMenuItems = null;
        Type type = new TypeToken<LinkedList<MenuItem>>() {
        }.getType();
        String pref = cacheSharedPreferences.getString("CartMenuItems", null);
        if (pref != null) {
            cartMenuItems = new Gson().fromJson(pref, type);
            // The promotion item is appended only to the returned list, not to the stored cart, so
            // it comes last and is re-added on each call. Passing this list to setCart would store
            // it as an ordinary entry.
            if (CacheUtil.getInstance().getCoupon() != null && CacheUtil.getInstance().getPromotion() != null && CacheUtil.getInstance().getPromotionMenuItem() != null) {
                cartMenuItems.add(CacheUtil.getInstance().getPromotionMenuItem());
            }
        } else {
            cartMenuItems = new LinkedList<>();
        }
        return cartMenuItems;
    }

    /**
     * Gson writes null as the text null, which getPromotion parses back to null, so clearing keeps
     * the key present but yields no promotion.
     */
    public void setPromotion(Promotion promotion) {
        String promotionString = new Gson().toJson(promotion);
        cacheSharedPreferences.edit().putString("Promotion", promotionString).apply();
    }

    public Promotion getPromotion() {
        Promotion promotion = null;
        String pref = cacheSharedPreferences.getString("Promotion", null);
        if (pref != null) {
            Type type = new TypeToken<Promotion>() {
            }.getType();
            promotion = new Gson().fromJson(pref, type);
        }
        return promotion;
    }

    public void setPromotionMenuItem(MenuItem promotionMenuItem) {
        String promotionMenuItemString = new Gson().toJson(promotionMenuItem);
        cacheSharedPreferences.edit().putString("PromotionMenuItem", promotionMenuItemString).apply();
    }

    public MenuItem getPromotionMenuItem() {
        MenuItem menuItem = null;
        String pref = cacheSharedPreferences.getString("PromotionMenuItem", null);
        if (pref != null) {
            Type type = new TypeToken<MenuItem>() {
            }.getType();
            menuItem = new Gson().fromJson(pref, type);
        }
        return menuItem;
    }

    /**
     * Stores the enum's numeric value, which getOrderType maps back.
     */
    public void setOrderType(OrderType orderType) {
        SharedPreferences.Editor editor = cacheSharedPreferences.edit();
        editor.putInt("OrderType", orderType.getValue());
        editor.apply();
    }

    /**
     * Stored values 1 to 4 map to pickup, dine-in, delivery and curbside, and any other stored
     * number gives NONE. A missing key reads as NONE's own value and goes through the same switch.
     */
    public OrderType getOrderType() {
        int orderType = cacheSharedPreferences.getInt("OrderType", OrderType.NONE.getValue());
        switch (orderType) {
            case 1:
                return OrderType.PICKUP;
            case 2:
                return OrderType.DINE_IN;
            case 3:
                return OrderType.DELIVERY;
            case 4:
                return OrderType.CURBSIDE;
            default:
                return OrderType.NONE;
        }
    }

    /**
     * Saves pos as an int under MODE_KEY.
     */
    public void setUpMode(int pos) {
        SharedPreferences.Editor editor = cacheSharedPreferences.edit();
        editor.putInt("MODE_KEY", pos);
        editor.apply();
    }

    /**
     * Passing null removes the key, so getOrderLatitude then returns its 0.0 default string;
     * longitude behaves the same way.
     */
    public void setOrderLatitude(String orderLatitude) {
        cacheSharedPreferences.edit().putString("OrderLatitude", orderLatitude).apply();
    }

    public String getOrderLatitude() {
        return cacheSharedPreferences.getString("OrderLatitude", "0.0");
    }

    public void setOrderLongitude(String orderLongitude) {
        cacheSharedPreferences.edit().putString("OrderLongitude", orderLongitude).apply();
    }

    public String getOrderLongitude() {
        return cacheSharedPreferences.getString("OrderLongitude", "0.0");
    }

    /**
     * Serialized with Gson; a null car is stored as the text null and read back as null.
     */
    public void setCurbsideCar(CustomerCar car) {
        String testJson = new Gson().toJson(car);
        cacheSharedPreferences.edit().putString("CurbsideCar", testJson).apply();
    }

    public CustomerCar getCurbsideCar() {
        CustomerCar car = null;
        String pref = cacheSharedPreferences.getString("CurbsideCar", null);
        if (pref != null) {
            Type type = new TypeToken<CustomerCar>() {
            }.getType();
            car = new Gson().fromJson(pref, type);
        }
        return car;
    }

    /**
     * When a campaign is cached and a store is given, the campaign JSON is first rewritten with a
     * location property set to the store id, so the stored campaign follows the chosen store. A
     * null store leaves the campaign untouched.
     */
    public void setOrderStore(Store orderStore) {

        if (getCampaign() != null && orderStore != null) {
            // Goes through a JsonObject so the location property can be added whatever fields
            // Campaign declares; when getCampaign parses it, Gson maps it only if Campaign has a
            // matching field.
            JsonObject campaignJson = new JsonParser().parse(new Gson().toJson(getCampaign())).getAsJsonObject();
            campaignJson.addProperty("location", orderStore.getId());
            cacheSharedPreferences.edit().putString("CampaignPromo", campaignJson.toString()).apply();
        }


        String testJson = new Gson().toJson(orderStore);
        cacheSharedPreferences.edit().putString("OrderStore", testJson).apply();
    }

    public Store getOrderStore() {
        Store orderStore = null;
        String pref = cacheSharedPreferences.getString("OrderStore", null);
        if (pref != null) {
            Type type = new TypeToken<Store>() {
            }.getType();
            orderStore = new Gson().fromJson(pref, type);
        }
        return orderStore;
    }

    public void setOrderAddress(Address orderAddress) {
        String testJson = new Gson().toJson(orderAddress);
        cacheSharedPreferences.edit().putString("OrderAddress", testJson).apply();
    }

    public Address getOrderAddress() {
        Address orderAddress = null;
        String pref = cacheSharedPreferences.getString("OrderAddress", null);
        if (pref != null) {
            Type type = new TypeToken<Address>() {
            }.getType();
            orderAddress = new Gson().fromJson(pref, type);
        }
        return orderAddress;
    }

    /**
     * Delivery fields are plain strings: null removes the key, and the getter then returns null.
     */
    public void setOrderDeliveryAddress(String orderDeliveryAddress) {
        cacheSharedPreferences.edit().putString("OrderDeliveryAddress", orderDeliveryAddress).apply();
    }

    public String getOrderDeliveryAddress() {
        return cacheSharedPreferences.getString("OrderDeliveryAddress", null);
    }

    public void setOrderDeliveryLatitude(String orderDeliveryLatitude) {
        cacheSharedPreferences.edit().putString("OrderDeliveryLatitude", orderDeliveryLatitude).apply();
    }

    public String getOrderDeliveryLatitude() {
        return cacheSharedPreferences.getString("OrderDeliveryLatitude", null);
    }

    public void setOrderDeliveryLongitude(String orderDeliveryLongitude) {
        cacheSharedPreferences.edit().putString("OrderDeliveryLongitude", orderDeliveryLongitude).apply();
    }

    public String getOrderDeliveryLongitude() {
        return cacheSharedPreferences.getString("OrderDeliveryLongitude", null);
    }

    public void setOrderDeliveryTelephone(String orderDeliveryTelephone) {
        cacheSharedPreferences.edit().putString("OrderDeliveryTelephone", orderDeliveryTelephone).apply();
    }

    public String getOrderDeliveryTelephone() {
        return cacheSharedPreferences.getString("OrderDeliveryTelephone", null);
    }

    public void setOrderDeliveryLabel(String orderDeliveryLabel) {
        cacheSharedPreferences.edit().putString("OrderDeliveryLabel", orderDeliveryLabel).apply();
    }

    public String getOrderDeliveryLabel() {
        return cacheSharedPreferences.getString("OrderDeliveryLabel", null);
    }

    public void setOrderDeliveryInstructions(String orderDeliveryInstructions) {
        cacheSharedPreferences.edit().putString("OrderDeliveryInstructions", orderDeliveryInstructions).apply();
    }

    public String getOrderDeliveryInstructions() {
        return cacheSharedPreferences.getString("OrderDeliveryInstructions", null);
    }

    /**
     * Stores the payment type's string value, which getOrderPayment matches back
     * case-insensitively.
     */
    public void setOrderPayment(PaymentType orderPayment) {
        SharedPreferences.Editor editor = cacheSharedPreferences.edit();
        editor.putString("OrderPayment", orderPayment.getValue());
        editor.apply();
    }

    /**
     * Checks CASH, CARD, CARD_ON_DELIVERY and CARD_ON_PICKUP in that order; a stored string equal
     * to none of them gives NONE.
     */
    public PaymentType getOrderPayment() {
        PaymentType paymentType = PaymentType.NONE;
        String payment = cacheSharedPreferences.getString("OrderPayment", PaymentType.NONE.getValue());

        if (payment.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            paymentType = PaymentType.CASH;
        } else if (payment.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            paymentType = PaymentType.CARD;
        } else if (payment.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            paymentType = PaymentType.CARD_ON_DELIVERY;
        } else if (payment.equalsIgnoreCase(PaymentType.CARD_ON_PICKUP.getValue())) {
            paymentType = PaymentType.CARD_ON_PICKUP;
        }
        return paymentType;
    }

    /**
     * Defaults to true when unset, the same state clearOrder restores.
     */
    public boolean getUpsell() {
        return cacheSharedPreferences.getBoolean("Upsell", true);
    }

    public void setUpsell(boolean upsell) {
        SharedPreferences.Editor editor = cacheSharedPreferences.edit();
        editor.putBoolean("Upsell", upsell);
        editor.apply();
    }

    /**
     * getCart and getCartQuantity include the promotion item only while a coupon is stored here,
     * alongside the promotion and its item.
     */
    public void setCoupon(Coupon coupon) {
        String couponString = new Gson().toJson(coupon);
        cacheSharedPreferences.edit().putString("Coupon", couponString).apply();
    }

    public Coupon getCoupon() {
        Coupon coupon = null;
        String pref = cacheSharedPreferences.getString("Coupon", null);
        if (pref != null) {
            Type type = new TypeToken<Coupon>() {
            }.getType();
            coupon = new Gson().fromJson(pref, type);
        }
        return coupon;
    }

    public void setFenvaFen(String fenvaFen) {
        cacheSharedPreferences.edit().putString("FenvaFen", fenvaFen).apply();
    }

    public String getFenvaFen() {
        return cacheSharedPreferences.getString("FenvaFen", null);
    }

    public String getColorMain() {
        return cacheSharedPreferences.getString("ColorMain", "#F26224");
    }

    /**
     * Stored as a JSON array; getFavorites parses it back into a Set and returns an empty HashSet
     * when nothing is stored.
     */
    public void setFavorites(Set<String> favoriteMenuItems) {
        String Json = new Gson().toJson(favoriteMenuItems);
        cacheSharedPreferences.edit().putString("Favorites", Json).apply();
    }

    public Set<String> getFavorites() {
        String pref = cacheSharedPreferences.getString("Favorites", null);
        Set<String> favoriteMenuItems = new HashSet<>();
        if (pref != null) {
            Type type = new TypeToken<Set<String>>() {
            }.getType();
            favoriteMenuItems = new Gson().fromJson(pref, type);
        }
        return favoriteMenuItems;
    }

    public void setFavoriteMenuItem(MenuItem menuItem) {
        String testJson = new Gson().toJson(menuItem);
        cacheSharedPreferences.edit().putString("FavoriteMenuItem", testJson).apply();
    }

    public MenuItem getFavoriteMenuItem() {
        MenuItem menuItem = null;
        String pref = cacheSharedPreferences.getString("FavoriteMenuItem", null);
        if (pref != null) {
            Type type = new TypeToken<MenuItem>() {
            }.getType();
            menuItem = new Gson().fromJson(pref, type);
        }
        return menuItem;
    }

    public void setFavoriteMenuCategory(MenuCategory menuCategory) {
        String testJson = new Gson().toJson(menuCategory);
        cacheSharedPreferences.edit().putString("FavoriteMenuCategory", testJson).apply();
    }

    public MenuCategory getFavoriteMenuCategory() {
        MenuCategory menuItem = null;
        String pref = cacheSharedPreferences.getString("FavoriteMenuCategory", null);
        if (pref != null) {
            Type type = new TypeToken<MenuCategory>() {
            }.getType();
            menuItem = new Gson().fromJson(pref, type);
        }
        return menuItem;
    }

    public void setMenuCategories(HashMap<String, Pair<MenuCategory, Set<String>>> menuItems) {
        String menuCategories = new Gson().toJson(menuItems);
        cacheSharedPreferences.edit().putString("MenuCategories", menuCategories).apply();
    }

    /**
     * The whole map lives under one key and is rebuilt on each call; an empty map is returned when
     * nothing is stored.
     */
    public HashMap<String, Pair<MenuCategory, Set<String>>> getMenuCategories() {
        HashMap<String, Pair<MenuCategory, Set<String>>> menuItems = null;
        String pref = cacheSharedPreferences.getString("MenuCategories", null);
        if (pref != null) {
            Type type = new TypeToken<HashMap<String, Pair<MenuCategory, Set<String>>>>() {
            }.getType();
            menuItems = new Gson().fromJson(pref, type);
        } else {
            menuItems = new HashMap<>();
        }
        return menuItems;
    }

    public String getSliderMenuCategory() {
        return cacheSharedPreferences.getString("SliderMenuCategory", "");
    }


    public long getMenuCached() {
        return cacheSharedPreferences.getLong("MenuCached", 0);
    }

    public String getMenuId() {
        return cacheSharedPreferences.getString("MenuId", "");
    }

    /**
     * Returns the fixed fallback string when no key is stored.
     */
    public String getConceptKey() {
        return cacheSharedPreferences.getString("Concept_Key", "CONCEPT_KEY_PLACEHOLDER");
    }

    public Application getApplication() {
        Application application = null;
        String pref = cacheSharedPreferences.getString("Application", null);
        if (pref != null) {
            Type type = new TypeToken<Application>() {
            }.getType();
            application = new Gson().fromJson(pref, type);
        }
        return application;
    }

    public Concept getConcept() {
        Concept concept = null;
        String pref = cacheSharedPreferences.getString("Concept", null);
        if (pref != null) {
            Type type = new TypeToken<Concept>() {
            }.getType();
            concept = new Gson().fromJson(pref, type);
        }
        return concept;
    }

    public void setConcept(Concept concept) {
        String conceptString = new Gson().toJson(concept);
        cacheSharedPreferences.edit().putString("Concept", conceptString).apply();
    }

    /**
     * Writes the same CampaignPromo key that setOrderStore rewrites and getCampaign reads, so
     * setting a campaign replaces any location added earlier.
     */
    public void setCampaign(Campaign campaign) {
        String campaignString = new Gson().toJson(campaign);
        cacheSharedPreferences.edit().putString("CampaignPromo", campaignString).apply();
    }

    /**
     * The campaign promotion and its menu item use keys separate from Promotion and
     * PromotionMenuItem, and getCart and getCartQuantity do not read them.
     */
    public void setCampaignPromotion(Promotion promotion) {
        String promotionString = new Gson().toJson(promotion);
        cacheSharedPreferences.edit().putString("CampaignPromotion", promotionString).apply();
    }

    public Promotion getCampaignPromotion() {
        Promotion promotion = null;
        String pref = cacheSharedPreferences.getString("CampaignPromotion", null);
        if (pref != null) {
            Type type = new TypeToken<Promotion>() {
            }.getType();
            promotion = new Gson().fromJson(pref, type);
        }
        return promotion;
    }

    public void setCampaignPromotionMenuItem(MenuItem campaignPromotionMenuItem) {
        String campaignPromotionMenuItemString = new Gson().toJson(campaignPromotionMenuItem);
        cacheSharedPreferences.edit().putString("CampaignPromotionMenuItem", campaignPromotionMenuItemString).apply();
    }

    public MenuItem getCampaignPromotionMenuItem() {
        MenuItem menuItem = null;
        String pref = cacheSharedPreferences.getString("CampaignPromotionMenuItem", null);
        if (pref != null) {
            Type type = new TypeToken<MenuItem>() {
            }.getType();
            menuItem = new Gson().fromJson(pref, type);
        }
        return menuItem;
    }

    /**
     * Parses whatever CampaignPromo holds, including the location property setOrderStore may have
     * added.
     */
    public Campaign getCampaign() {
        Campaign campaign = null;
        String pref = cacheSharedPreferences.getString("CampaignPromo", null);
        if (pref != null) {
            Type type = new TypeToken<Campaign>() {
            }.getType();
            campaign = new Gson().fromJson(pref, type);
        }
        return campaign;
    }
}
