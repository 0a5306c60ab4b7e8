package com.obrorex.android.bloodsugar.view.selectphoto;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrorex.android.bloodsugar.databinding.ItemImgBinding;

import java.util.List;

/**
 * Photo grid: one cell per path in datas (local file or remote URL) plus an add cell while fewer
 * than maxSize are chosen. An empty path is shown as the add cell too.
 */
public class NineGridAdapter extends RecyclerView.Adapter<NineGridAdapter.ViewHolder> {

    private final Context context;
    private final List<String> datas;
    private int maxSize = 9;
    private OnAddPicturesListener onAddPicturesListener;

    public NineGridAdapter(Context context, List<String> datas, RecyclerView recyclerView) {
        this.context = context;
        this.datas = datas;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The list the adapter was built with; callers change it and call notifyDataSetChanged.
     */
    public List<String> getDatas() {
        return datas;
    }

    public void setOnAddPicturesListener(OnAddPicturesListener onAddPicturesListener) {
        this.onAddPicturesListener = onAddPicturesListener;
    }

    @Override
    public int getItemCount() {
        // An empty entry already serves as the add cell, so no extra one is appended.
        if (datas.size() < maxSize && !datas.contains("")) {
            return datas.size() + 1;
        }
        return datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemImgBinding binding = holder.binding;
        if (position >= datas.size() || TextUtils.isEmpty(datas.get(position))) {
            binding.ivAdd.setVisibility(View.VISIBLE);
            binding.ivThum.setVisibility(View.GONE);
            binding.ivAdd.setOnClickListener(v -> {
                if (onAddPicturesListener != null) {
                    onAddPicturesListener.onAdd();
                }
            });
        } else {
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivThum.setVisibility(View.VISIBLE);
            Glide.with(context).load(datas.get(position)).into(binding.ivThum);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemImgBinding binding;

        ViewHolder(ItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
