/*
 * Shows a remote's keys as a grid of name labels. The constructor splits the key map into two
 * parallel lists, codes and names, in the map's order, so a position maps to exactly one code and
 * one name. Callers turn a tapped position into a code with getKeyCode. A three-column grid is
 * installed only when the list has no layout manager yet.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The keys of a universal remote (key code → key name), three to a row in their given order.
 */
public class UniversalRemoteAdapter extends RecyclerView.Adapter<UniversalRemoteAdapter.KeyHolder> {
    private final Context context;
    /**
     * These lists are always the same length and index-aligned; they are filled only in the
     * constructor, so the keys shown are fixed after creation.
     */
    private final List<String> codes = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    public UniversalRemoteAdapter(Context context, LinkedHashMap<String, String> keyMap) {
        this.context = context;
        if (keyMap != null) {
            // A LinkedHashMap iterates in insertion order, so {"a"→"A", "b"→"B"} gives codes [a,
            // b] and names [A, B]. A null map gives an empty grid.
            for (Map.Entry<String, String> key : keyMap.entrySet()) {
                codes.add(key.getKey());
                names.add(key.getValue());
            }
        }
    }

    /**
     * This throws for a position outside 0 to getItemCount() minus 1.
     */
    public String getKeyCode(int position) {
        return codes.get(position);
    }

    public String getKeyName(int position) {
        return names.get(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager already set by the layout or the caller is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }

    @NonNull
    @Override
    public KeyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyHolder(LayoutInflater.from(context).inflate(R.layout.item_universal_remote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyHolder holder, int position) {
        holder.nameView.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    static class KeyHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        KeyHolder(View view) {
            super(view);
            // The item layout's root must itself be a TextView, or this cast fails.
            nameView = (TextView) view;
        }
    }
}
