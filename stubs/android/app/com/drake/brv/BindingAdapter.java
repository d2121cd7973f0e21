// Stand-in for BRV (not served by any registry): only the adapter type and its view holder type,
// which the app uses as an extension receiver.
package com.drake.brv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
