/*
 * Binds one row per area, showing the area name, current temperature and humidity, and a target
 * temperature driven by a switch, a seek bar and plus and minus buttons. onBindViewHolder reads
 * the sanheng bean's value and ability maps, fills the views, then attaches handlers that report
 * back through two listeners set by the owner: OnToggleCheckedListener for on and off, and
 * OnTempChangeListener for new target temperatures. The adapter only reports requested changes;
 * the owner must update the list and notify the adapter before the views show a new target.
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.response.AreaSanhengDeviceResponse;
import com.norvitec.smartlife.widget.KBubbleSeekBar;

import java.util.List;
import java.util.Map;

public class AreaDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by reference in the constructor, so the owner's later changes to this list show up
     * after it calls notifyDataSetChanged.
     */
    private List<AreaSanhengDeviceResponse> devices;
    private Context context;
    private OnToggleCheckedListener toggleListener;
    private OnTempChangeListener tempChangeListener;

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        tempChangeListener = listener;
    }

    public void setOnToggleCheckedChangeListener(OnToggleCheckedListener listener) {
        toggleListener = listener;
    }

    public AreaDeviceAdapter(List<AreaSanhengDeviceResponse> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sanheng_area_env, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AreaSanhengDeviceResponse deviceBean = devices.get(position);

        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;

        areaViewHolder.nameView.setText(deviceBean.getArea_name());

        DeviceStateBean sanheng = deviceBean.getSanheng();
        // Both casts are unchecked: the value map must hold temp and the ability map must hold
        // minTemperature and maxTemperature as numeric strings, since a missing key gives null and
        // Integer.valueOf then throws NumberFormatException.
        Map<String, String> valueMap = (Map<String, String>) sanheng.getValue();
        Map capacityMap = sanheng.getAbility();

        int minTemp = Integer.valueOf((String) capacityMap.get("minTemperature"));
        int maxTemp = Integer.valueOf((String) capacityMap.get("maxTemperature"));
        int targetTemp = Integer.valueOf(valueMap.get("temp"));

        String tempData = (String) ((Map) deviceBean.getTemp().getValue()).get("data");
        String humiData = (String) ((Map) deviceBean.getHumi().getValue()).get("data");

        // Only the status string 1 counts as on; any other value shows the switch off, and a null
        // status throws.
        boolean isOpen = sanheng.getStatus().equals("1");

        // Sets the state without firing the check listener, so filling the row does not send a
        // toggle request.
        areaViewHolder.switchButton.setCheckedNoEvent(isOpen);
        areaViewHolder.seekBar.setMin(minTemp);
        areaViewHolder.seekBar.setMax(maxTemp);
        areaViewHolder.seekBar.setProgress(targetTemp);
        areaViewHolder.targetTempView.setText(targetTemp + "°");
        areaViewHolder.currentTempView.setText(tempData + "°");
        areaViewHolder.currentHumiView.setText(humiData);

        areaViewHolder.switchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            onToggleChecked(sanheng, compoundButton, checked);
        });

        // Each progress value the seek bar reports is forwarded as a target temperature, together
        // with the row position and device id captured at bind time.
        areaViewHolder.seekBar.setOnProgressChangedListener(new KBubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                if (tempChangeListener != null) {
                    tempChangeListener.onTempChange(position, progress, sanheng.getDevID());
                }

            }
        });

        // targetTemp, minTemp and maxTemp are captured from this bind, so a tap sends one step
        // from the value last bound; e.g. a bound target of 24 within 16..30 sends 25, and a
        // second tap before the row is rebound sends 25 again.
        areaViewHolder.plusButton.setOnClickListener(view -> {
            onPlusClick(targetTemp, minTemp, maxTemp, position, sanheng, view);
        });

        areaViewHolder.minusButton.setOnClickListener(view -> {
            onMinusClick(targetTemp, minTemp, maxTemp, position, sanheng, view);
        });
    }

    /**
     * Reports the new switch state as open or close with roomId passed as null; the CompoundButton
     * is passed on, and AreaHouseFragment uses it to flip the switch back when the request fails.
     */
    private void onToggleChecked(DeviceStateBean sanheng, CompoundButton compoundButton, boolean checked) {

        if (toggleListener != null) {
            toggleListener.onChecked(null, sanheng.getDevID(), checked ? "open" : "close", compoundButton);
        }

    }

    /**
     * Adds one degree and reports it only when the result stays within minTemp..maxTemp; e.g. a
     * target of 30 with max 30 gives 31, so nothing is sent.
     */
    private void onPlusClick(int targetTemp, int minTemp, int maxTemp, int position, DeviceStateBean sanheng, View view) {
        int newTemp = targetTemp + 1;

        if (isInRange(newTemp, minTemp, maxTemp) && tempChangeListener != null) {
            tempChangeListener.onTempChange(position, newTemp, sanheng.getDevID());
        }
    }

    /**
     * Mirror of onPlusClick one degree down; e.g. a target of 16 with min 16 gives 15, which is
     * dropped.
     */
    private void onMinusClick(int targetTemp, int minTemp, int maxTemp, int position, DeviceStateBean sanheng, View view) {
        int newTemp = targetTemp - 1;

        if (isInRange(newTemp, minTemp, maxTemp) && tempChangeListener != null) {
            tempChangeListener.onTempChange(position, newTemp, sanheng.getDevID());
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class AreaViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        KBubbleSeekBar seekBar;
        SwitchButton switchButton;
        TextView targetTempView;
        TextView currentTempView;
        TextView currentHumiView;
        ImageButton plusButton;
        ImageButton minusButton;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_area_name);
            switchButton = itemView.findViewById(R.id.switch_btn);
            seekBar = itemView.findViewById(R.id.kbubbleSeekBar);
            minusButton = itemView.findViewById(R.id.ib_minus);
            plusButton = itemView.findViewById(R.id.ib_plus);
            targetTempView = itemView.findViewById(R.id.tv_temp);
            currentHumiView = itemView.findViewById(R.id.tv_cur_humi);
            currentTempView = itemView.findViewById(R.id.tv_cur_temp);

        }
    }

    public interface OnTempChangeListener {
        void onTempChange(int position, int temperature, String deviceId);
    }

    public interface OnToggleCheckedListener {
        void onChecked(String roomId, String deviceId, String status, CompoundButton compoundButton);
    }

    /**
     * Both bounds are inclusive.
     */
    private boolean isInRange(int temp, int minTemp, int maxTemp) {

        return temp <= maxTemp && temp >= minTemp;

    }

}
