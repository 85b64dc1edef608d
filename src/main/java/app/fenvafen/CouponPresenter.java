package app.fenvafen;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Coupon;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The digital coupons stored in the cache as JSON; none when nothing, or the empty text that
 * clearOrder writes, is stored.
 */
public class CouponPresenter {

    public final List<Coupon> coupons;

    public CouponPresenter() {
        // The anonymous TypeToken keeps the element type, so Gson builds Coupon objects rather
        // than maps.
        List<Coupon> stored = new Gson().fromJson(CacheUtil.getInstance().getFenvaFen(), new TypeToken<List<Coupon>>() {
        }.getType());
        coupons = stored == null ? new ArrayList<>() : stored;
    }

    public int getCouponCount() {
        return coupons.size();
    }

    public void bindCoupon(int position, DigitalCouponViewHolder holder) {
        holder.title.setText(coupons.get(position).getCode());
        holder.subtitle.setText(coupons.get(position).getDescription());
    }
}
