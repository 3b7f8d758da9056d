/*
 * Binds each ExperTicket into an adapter_tickets row and forwards taps on that row's tvTicket view
 * to the registered OnItemClickListener, together with the row's position.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterTicketsBinding;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;

import java.util.List;

public class ServiceTicketAdapter extends BaseRecycleAdapter<ExperTicket, AdapterTicketsBinding> {


    protected ServiceTicketAdapter(List<ExperTicket> data) {
        super(data);

    }

    @Override
    public void onBindViewHolders(AdapterTicketsBinding viewBinding, int position) {
        viewBinding.setItem(data.get(position));
        // The listener is read at bind time, so rows bound before a listener is added get no tap
        // handler until they are bound again; the position passed on is the one from that bind.
        if (onItemClickListener != null) {
            viewBinding.tvTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v,position);
                }
            });
        }

    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_tickets;
    }
}
