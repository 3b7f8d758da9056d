/*
 * Binds an observable list of scanned devices and a selected-device field to a SimulateListView.
 * The static binding method installs a DeviceAdapter on its first call, and after that it only
 * asks the existing adapter to refresh. The adapter therefore keeps reading the list and field it
 * was first given. Each row shows the device id. When a device is selected, the row whose id
 * matches it gets the active background, text color and icon, and every other row gets the idle
 * look.
 */
package com.garvarel.careu.ecgpatch.app.adapters;

import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.ecg.patch.controller.IDevice;

import java.util.List;

/**
 * BluetoothDeviceListBindingAdapter
 * <p>
 * Bluetooth Device进行适配绑定
 * <p>
 */
public class BluetoothDeviceListBindingAdapter {

    @BindingAdapter({"attr_devices", "attr_selectedDev"})
    public static void devList(SimulateListView lv,
                               ObservableArrayList<IDevice> devices,
                               ObservableField<IDevice> selectedDev) {

        // Later calls do not pass their arguments to the adapter. The adapter goes on reading the
        // list and field from the first call.
        if (lv.getAdapter() == null) {
            lv.setAdapter(new DeviceAdapter(devices, selectedDev));
        } else {
            lv.getAdapter().notifyDataSetChanged();
        }
    }


    static class DeviceAdapter extends BaseAdapter {
        private final List<IDevice> devices;
        private final ObservableField<IDevice> selectedDev;

        public DeviceAdapter(List<IDevice> devices, ObservableField<IDevice> selectedDev) {
            this.devices = devices;
            this.selectedDev = selectedDev;
        }

        @Override
        public int getCount() {
            // Reports zero rows when ListUtils.isEmpty says the list is empty, so getView is not
            // asked for any position.
            return ListUtils.isEmpty(devices) ? 0 : devices.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no recycled view to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_scan_dev, parent, false);
            }

            IDevice dev = devices.get(position);
            TextView tvDevId = (TextView) convertView.findViewById(R.id.tv_dev_id);
            ImageView ivDev = (ImageView) convertView.findViewById(R.id.iv_dev_title);
            tvDevId.setText(dev.getId());

            TextView tvDevTitle = (TextView) convertView.findViewById(R.id.tv_dev_title);
            IDevice sd = selectedDev.get();
            // Styling is applied only when a device is selected. With none selected, a recycled
            // row keeps the look it had at its previous position.
            if (null != sd) {
                // Matching is by id string, not object identity. A newer scan result whose id
                // equals the selected device's id is still highlighted.
                convertView.setBackgroundResource(TextUtils.equals(dev.getId(), sd.getId())
                        ? R.drawable.bg_scan_dev : 0);
                tvDevTitle.setTextColor(Color.parseColor(TextUtils.equals(dev.getId(), sd.getId())
                        ? "#00C0C5" : "#777777"));
                tvDevId.setTextColor(Color.parseColor(TextUtils.equals(dev.getId(), sd.getId())
                        ? "#00C0C5" : "#777777"));
                int resId = TextUtils.equals(dev.getId(), sd.getId())
                        ? R.drawable.ic_dev_actived : R.drawable.ic_dev_idle;
                ivDev.setImageResource(resId);
            }

            return convertView;
        }
    }
}
