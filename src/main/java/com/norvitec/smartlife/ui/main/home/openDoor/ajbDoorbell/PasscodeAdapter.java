/*
 * Turns a list of IntercomPage passcodes into rows with swipe menus. The two create methods give
 * SwipeMenuAdapter the row's content view and its holder. onBindViewHolder fills each row from the
 * item's state, visitor name and time range. It also passes row clicks, with their position, to an
 * optional listener.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.IntercomPage;

import java.util.List;

public class PasscodeAdapter extends SwipeMenuAdapter<PasscodeAdapter.PasscodeViewHolder> {

    private Context context;
    /**
     * The caller's list itself is kept, and getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    private List<IntercomPage> items;
    private OnItemClickListener itemClickListener;

    public PasscodeAdapter(Context context, List<IntercomPage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_passcode, parent, false);
    }

    @Override
    public PasscodeViewHolder onCompatCreateViewHolder(View contentView, int viewType) {
        return new PasscodeViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull PasscodeViewHolder holder, int position) {
        IntercomPage passcode = items.get(position);
        // State 1 is shown as active, with the lock icon, the share text visible and the expire
        // icon hidden. Any other state shows the expired lock and icon and hides sharing.
        holder.lockIcon.setImageResource(
                passcode.getState() == 1 ? R.drawable.ic_lock_passcode : R.drawable.ic_lock_expire_passcode);
        holder.nameText.setText(passcode.getVisitor_name());
        // Start and end are joined by 至 with no spaces; a null field prints as "null".
        holder.dateRangeText.setText(passcode.getStartTime() + "至" + passcode.getEndTime());
        holder.shareText.setVisibility(passcode.getState() == 1 ? View.VISIBLE : View.GONE);
        holder.expireIcon.setVisibility(passcode.getState() == 1 ? View.GONE : View.VISIBLE);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position passed is the one captured when this row was last bound.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Inner holder that looks up the row's views once per holder, so binding only sets values.
     */
    class PasscodeViewHolder extends RecyclerView.ViewHolder {
        ImageView lockIcon;
        TextView nameText;
        TextView dateRangeText;
        TextView shareText;
        ImageView expireIcon;
        LinearLayout itemLayout;

        public PasscodeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_passcode_name);
            dateRangeText = (TextView) itemView.findViewById(R.id.tv_passcode_date_range);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_passcode_lock);
            shareText = (TextView) itemView.findViewById(R.id.tv_passcode_share);
            expireIcon = (ImageView) itemView.findViewById(R.id.iv_passcode_expire);
            // R.id.item must be a LinearLayout in item_passcode, or this cast fails.
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
        }
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The row click handler reads this field at click time, so a listener set after binding
        // still takes effect, and null turns clicks off.
        this.itemClickListener = listener;
    }

    /**
     * item点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
