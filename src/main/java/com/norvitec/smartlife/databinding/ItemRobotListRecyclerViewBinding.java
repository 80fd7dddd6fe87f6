/*
 * Declares a robot list row: five child views (a top Guideline, an icon ImageView and name,
 * subarea and status TextViews) exposed as public final fields, plus bindable response and handler
 * values. The constructor receives the views from the subclass and stores them. Getters read the
 * bindable fields, and the setters are abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.robot.RobotListHandler;

/**
 * One robot of the robot list.
 */
public abstract class ItemRobotListRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideTop;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subareaText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    /**
     * Unlike the views, the bindable fields have no m prefix, and the getters return them under
     * the same names.
     */
    @Bindable
    protected RobotListResponse response;
    @Bindable
    protected RobotListHandler handler;

    /**
     * Each view argument is stored as given; the fields are final, so they cannot be swapped after
     * construction.
     */
    protected ItemRobotListRecyclerViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Guideline guideTop, ImageView iconImage, TextView subareaText, TextView nameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideTop = guideTop;
        this.iconImage = iconImage;
        this.subareaText = subareaText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setResponse(@Nullable RobotListResponse response);

    @Nullable
    public RobotListResponse getResponse() {
        return response;
    }

    public abstract void setHandler(@Nullable RobotListHandler handler);

    @Nullable
    public RobotListHandler getHandler() {
        return handler;
    }
}
