/*
 * Binds a list of DeviceStateBean readings to item_indoor_env rows. Each row reads the string
 * under data in the bean's value map, then picks its label, unit suffix and icon from the bean's
 * type code, so one adapter serves several kinds of reading in the same list.
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.smartlife.R;

import java.util.List;
import java.util.Map;

public class IndoorDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; the owner must notify the adapter after changing it.
     */
    private List<DeviceStateBean> devices;
    private Context context;

    public IndoorDeviceAdapter(List<DeviceStateBean> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indoor_env, parent, false);
        return new IndoorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        DeviceStateBean deviceStateBean = devices.get(position);

        IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;

        int type = deviceStateBean.getType();

        // The value map is cast unchecked to String values; a missing data entry yields null,
        // which string concatenation prints as the text null, e.g. null℃.
        Map<String, String> valueMap = (Map<String, String>) deviceStateBean.getValue();
        String data = valueMap.get("data");

        // The type code picks label, unit and icon; e.g. 2002 shows 温度 with a ℃ suffix, so data
        // 23.5 reads 23.5℃. 5004 and 5007 share μg/m³, while 5006, 5009 and 5010 share mg/m³.
        switch (type) {

            case 2002:
                indoorViewHolder.typeView.setText("温度");
                indoorViewHolder.valueView.setText(data + "℃");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_temp_circular);
                break;

            case 2003:
                indoorViewHolder.typeView.setText("湿度");
                indoorViewHolder.valueView.setText(data + "%");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_humi_circular);
                break;

            case 5004:
                indoorViewHolder.typeView.setText("PM2.5");
                indoorViewHolder.valueView.setText(data + "μg/m³");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_pm25_circular);
                break;

            case 5005:
                indoorViewHolder.typeView.setText("CO2");
                indoorViewHolder.valueView.setText(data + "ppm");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_co2_circular);
                break;

            case 5006:
                indoorViewHolder.typeView.setText("甲醛");
                indoorViewHolder.valueView.setText(data + "mg/m³");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_cho_circular);
                break;

            case 5007:
                indoorViewHolder.typeView.setText("PM10");
                indoorViewHolder.valueView.setText(data + "μg/m³");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_pm10_circular);
                break;

            case 5008:
                indoorViewHolder.typeView.setText("VOC");
                indoorViewHolder.valueView.setText(data + "ppb");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_voc_circular);
                break;

            case 5009:
                indoorViewHolder.typeView.setText("CO");
                indoorViewHolder.valueView.setText(data + "mg/m³");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_co_circular);
                break;

            case 5010:
                indoorViewHolder.typeView.setText("臭氧");
                indoorViewHolder.valueView.setText(data + "mg/m³");
                indoorViewHolder.iconView.setImageResource(R.drawable.ic_device_o3_circular);
                break;

            // Any other code sets nothing in this bind, so the row keeps whatever label, value and
            // icon its holder showed before.
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    /**
     * Looks up the icon, label and value views once per inflated row, so each bind only sets
     * content.
     */
    static class IndoorViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView typeView;
        TextView valueView;

        public IndoorViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.imgView);
            typeView = itemView.findViewById(R.id.tv_device_type);
            valueView = itemView.findViewById(R.id.tv_value_unit);
        }
    }
}
