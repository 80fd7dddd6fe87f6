/*
 * Shows the house's control profiles in a RecyclerView backed by one list owned by the fragment.
 * onCreateView reads the editable argument, builds the adapter and starts the first load. Each
 * load replaces the list, refreshes the adapter and switches the state layout between empty and
 * content. A tap goes to the select listener when one is set; otherwise it opens the editor, but
 * only in edit mode. A sticky ProfileChangedEvent triggers a reload; usesEventBus returns true.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileChangedEvent;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.icon.IconUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The house's control profiles. In edit mode a tap opens the profile editor and "新增" adds one;
 * with a select listener a tap hands the profile to the listener instead.
 */
public class CtrlProfileMainFragment extends BaseCFragment {
    /**
     * Bundle key written only by newInstance and read in onCreateView.
     */
    private static final String KEY_EDITABLE = "editable";

    /**
     * Receives the tapped profile when the list is used as a picker.
     */
    public abstract static class ProfileSelectListener {
        protected abstract void onProfileSelected(CtrlProfilesResponse profile);
    }

    /**
     * Final and shared with the adapter, which reads it by position; each change is followed by
     * notifyDataSetChanged.
     */
    private final List<CtrlProfilesResponse> profiles = new ArrayList<>();
    /**
     * Set before the user taps; checked on every tap, not only at bind time.
     */
    private ProfileSelectListener profileSelectListener;
    private StateFrameLayout stateLayout;
    /**
     * Assigned in onCreateView before loadProfiles is first called, since onSuccess uses it.
     */
    private RecyclerView.Adapter<ProfileHolder> adapter;

    public static CtrlProfileMainFragment newInstance(boolean editable) {
        CtrlProfileMainFragment fragment = new CtrlProfileMainFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_EDITABLE, editable);
        fragment.setArguments(args);
        return fragment;
    }

    public void setProfileSelectListener(ProfileSelectListener profileSelectListener) {
        this.profileSelectListener = profileSelectListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ctrl_profile_main, container, false);
        // Without arguments, for example when created with the plain constructor, the list is
        // read-only and the add button stays hidden.
        boolean editable = getArguments() != null && getArguments().getBoolean(KEY_EDITABLE);
        View addView = view.findViewById(R.id.tv_add_profile);
        addView.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The listener is set in both modes, but a GONE view receives no taps.
        addView.setOnClickListener(v -> startPage(ProfileEditActivity.class));
        stateLayout = view.findViewById(R.id.sf_profile);
        RecyclerView recyclerView = view.findViewById(R.id.rv_ctrl_profile);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<ProfileHolder>() {
            @NonNull
            @Override
            public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the inflater handed to onCreateView, captured by the adapter.
                return new ProfileHolder(inflater.inflate(R.layout.item_ctrl_profile, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileHolder holder, int position) {
                // The holder is rebound for each position, so the click listener is replaced with
                // one capturing this profile.
                CtrlProfilesResponse profile = profiles.get(position);
                holder.iconView.setImageResource(IconUtils.getIconRes(profile.getIcon()));
                holder.nameView.setText(profile.getName());
                holder.subareaView.setText(profile.getSubarea());
                // editable is captured at view creation, so mode is fixed for the fragment's view.
                holder.itemView.setOnClickListener(v -> onProfileClick(profile, editable));
            }

            @Override
            public int getItemCount() {
                return profiles.size();
            }
        };
        recyclerView.setAdapter(adapter);
        loadProfiles();
        return view;
    }

    /**
     * A select listener takes priority over edit mode: with one set, taps never open the editor;
     * with neither set, taps do nothing.
     */
    private void onProfileClick(CtrlProfilesResponse profile, boolean editable) {
        if (profileSelectListener != null) {
            profileSelectListener.onProfileSelected(profile);
        } else if (editable) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putSerializable("ctrlProfile", profile);
            // Sends type 2 and the whole profile as a Serializable under "ctrlProfile".
            startPageWithExtras(ProfileEditActivity.class, bundle);
        }
    }

    private void loadProfiles() {
        // Bound to the fragment's lifecycle; every call starts a new request.
        dataStore.getCtrlProfiles()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<CtrlProfilesResponse>>(getActivity()) {
                    @Override
                    protected void onSuccess(List<CtrlProfilesResponse> data) {
                        super.onSuccess(data);
                        // Cleared first so a reload replaces rather than appends; a null result
                        // leaves the list empty.
                        profiles.clear();
                        if (data != null) {
                            profiles.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        // Example: zero profiles shows the empty state, three show the list.
                        stateLayout.setState(profiles.isEmpty() ? StateFrameLayout.STATE_EMPTY : StateFrameLayout.STATE_CONTENT);
                    }
                });
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Posted sticky by the profile editor after a save or delete.
     */
    @Subscribe(sticky = true)
    public void onProfileChangedEvent(ProfileChangedEvent event) {
        // Removed before reloading so one change causes one reload, not another when a view
        // registers later.
        EventBus.getDefault().removeStickyEvent(event);
        loadProfiles();
    }

    /**
     * Looks up the three child views once per holder, not on every bind.
     */
    static class ProfileHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;
        final TextView subareaView;

        ProfileHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_profile_icon);
            nameView = view.findViewById(R.id.tv_profile_name);
            subareaView = view.findViewById(R.id.tv_profile_subarea);
        }
    }
}
