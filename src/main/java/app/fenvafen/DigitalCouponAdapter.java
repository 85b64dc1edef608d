/*
 * Shows coupons in a RecyclerView with CouponPresenter as the only source of data. The item count
 * comes from the presenter, and each row holder is built with the presenter and the listener given
 * at construction, then filled by bindCoupon for its position.
 */
package app.fenvafen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.fenvafen.views.DigitalCouponViewHolder;

public class DigitalCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public CouponListener listener;
    public final CouponPresenter presenter;

    public DigitalCouponAdapter(CouponPresenter presenter, CouponListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DigitalCouponViewHolder(presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digital_coupons, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because every holder this adapter creates is a
        // DigitalCouponViewHolder.
        presenter.bindCoupon(position, (DigitalCouponViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getCouponCount();
    }

    /**
     * Declares no methods, so any object can be passed as the listener that each holder receives.
     */
    public interface CouponListener {

    }
}
