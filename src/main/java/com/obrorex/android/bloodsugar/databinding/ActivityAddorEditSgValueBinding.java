/*
 * Binds the views of the activity_addor_edit_sg_value layout, whose root must be an
 * AutoRelativeLayout. Callers either inflate the layout, which then goes through bind, or call
 * bind on a root they already hold. bind looks up twenty-three required views in a fixed order and
 * checks each for null before moving on. Only when all are found does it pass them to the private
 * constructor. The binding keeps them in final fields, so callers reach each view through a field
 * instead of calling findViewById again; a missing view ends in a NullPointerException naming its
 * id.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come only from bind, because the constructor is private, and a binding's view
 * references never change once it is built.
 */
public final class ActivityAddorEditSgValueBinding implements ViewBinding {
    /**
     * Every public view field is non-null in every instance, since bind calls the constructor only
     * after each lookup has succeeded.
     */
    public final AutoLinearLayout alAOeSg;
    public final AutoLinearLayout alAOeTime;
    public final AutoRelativeLayout arAOeFoodClass;
    public final AutoRelativeLayout arAOeTime;
    public final Button btAOePreservation;
    public final EditText ceAOeCustom;
    public final EditText ceAOeDrug;
    public final EditText ceAOeFoodClass;
    public final EditText ceAOeInsulin;
    public final EditText ceAOeRestaurant;
    public final EditText ceAOeSg;
    public final EditText ceAOeTime;
    public final ImageView ivAOeYou;
    public final ImageView ivAOeYou2;
    /**
     * bind casts the view found under this id to SwitchView, so a view of another class under that
     * id throws ClassCastException instead of being bound.
     */
    public final SwitchView switchView;
    public final TextView tvAOeCustom;
    public final TextView tvAOeDrug;
    public final TextView tvAOeExercise;
    public final TextView tvAOeFoodClass;
    public final TextView tvAOeInsulin;
    public final TextView tvAOeRestaurant;
    public final TextView tvAOeSg;
    public final TextView tvAOeTime;
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to
     * AutoRelativeLayout so callers need no cast.
     */
    private final AutoRelativeLayout rootView;

    /**
     * Arguments are positional, so the call in bind must list the views in exactly this order.
     * Many arguments share a type, so a swap would still compile but would store the wrong view in
     * a field.
     */
    private ActivityAddorEditSgValueBinding(AutoRelativeLayout rootView, AutoLinearLayout alAOeSg, AutoLinearLayout alAOeTime, AutoRelativeLayout arAOeFoodClass, AutoRelativeLayout arAOeTime, Button btAOePreservation, EditText ceAOeCustom, EditText ceAOeDrug, EditText ceAOeFoodClass, EditText ceAOeInsulin, EditText ceAOeRestaurant, EditText ceAOeSg, EditText ceAOeTime, ImageView ivAOeYou, ImageView ivAOeYou2, SwitchView switchView, TextView tvAOeCustom, TextView tvAOeDrug, TextView tvAOeExercise, TextView tvAOeFoodClass, TextView tvAOeInsulin, TextView tvAOeRestaurant, TextView tvAOeSg, TextView tvAOeTime) {
        this.rootView = rootView;
        this.alAOeSg = alAOeSg;
        this.alAOeTime = alAOeTime;
        this.arAOeFoodClass = arAOeFoodClass;
        this.arAOeTime = arAOeTime;
        this.btAOePreservation = btAOePreservation;
        this.ceAOeCustom = ceAOeCustom;
        this.ceAOeDrug = ceAOeDrug;
        this.ceAOeFoodClass = ceAOeFoodClass;
        this.ceAOeInsulin = ceAOeInsulin;
        this.ceAOeRestaurant = ceAOeRestaurant;
        this.ceAOeSg = ceAOeSg;
        this.ceAOeTime = ceAOeTime;
        this.ivAOeYou = ivAOeYou;
        this.ivAOeYou2 = ivAOeYou2;
        this.switchView = switchView;
        this.tvAOeCustom = tvAOeCustom;
        this.tvAOeDrug = tvAOeDrug;
        this.tvAOeExercise = tvAOeExercise;
        this.tvAOeFoodClass = tvAOeFoodClass;
        this.tvAOeInsulin = tvAOeInsulin;
        this.tvAOeRestaurant = tvAOeRestaurant;
        this.tvAOeSg = tvAOeSg;
        this.tvAOeTime = tvAOeTime;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type and returns the same view that
     * bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    public AutoRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attach. With a null parent, LayoutInflater does not apply
     * the root's layout_ attributes, because there is no parent to build layout params from.
     */
    public static ActivityAddorEditSgValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false, then adds the root to the parent itself. Inflating with
     * attach true would return the parent, and bind needs the layout's own root.
     */
    public static ActivityAddorEditSgValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_addor_edit_sg_value, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view, whether just inflated or already on screen. findViewById searches
     * the root and all its descendants, so the views may sit at any depth.
     */
    public static ActivityAddorEditSgValueBinding bind(View rootView) {
        // i holds the id of the lookup in progress: it is set before each findViewById, so when a
        // lookup returns null and control drops out of the nesting, i names that view. For
        // example, if al_aOe_time is missing, i was set to R.id.al_aOe_time before the null check,
        // and the message names al_aOe_time.
        int i = R.id.al_aOe_sg;
        // Each cast assumes the layout declares the view with a compatible class. Otherwise a
        // ClassCastException is thrown here rather than the missing-view exception.
        AutoLinearLayout alAOeSg = (AutoLinearLayout) rootView.findViewById(R.id.al_aOe_sg);
        if (alAOeSg != null) {
            i = R.id.al_aOe_time;
            AutoLinearLayout alAOeTime = (AutoLinearLayout) rootView.findViewById(R.id.al_aOe_time);
            if (alAOeTime != null) {
                i = R.id.ar_aOe_foodClass;
                AutoRelativeLayout arAOeFoodClass = (AutoRelativeLayout) rootView.findViewById(R.id.ar_aOe_foodClass);
                if (arAOeFoodClass != null) {
                    i = R.id.ar_aOe_time;
                    AutoRelativeLayout arAOeTime = (AutoRelativeLayout) rootView.findViewById(R.id.ar_aOe_time);
                    if (arAOeTime != null) {
                        // From here through ce_aOe_time, and again for switchView, ids come from
                        // com.obrorex.aitang.R rather than this package's R. The inflated layout must
                        // contain views with those ids or bind fails on them.
                        i = com.obrorex.aitang.R.id.bt_aOe_preservation;
                        // If the button is missing, i holds bt_aOe_preservation from the second R
                        // class, and getResourceName resolves it through rootView's resources like
                        // any other id.
                        Button btAOePreservation = (Button) rootView.findViewById(com.obrorex.aitang.R.id.bt_aOe_preservation);
                        if (btAOePreservation != null) {
                            i = com.obrorex.aitang.R.id.ce_aOe_custom;
                            EditText ceAOeCustom = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_custom);
                            if (ceAOeCustom != null) {
                                i = com.obrorex.aitang.R.id.ce_aOe_drug;
                                EditText ceAOeDrug = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_drug);
                                if (ceAOeDrug != null) {
                                    i = com.obrorex.aitang.R.id.ce_aOe_foodClass;
                                    EditText ceAOeFoodClass = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_foodClass);
                                    if (ceAOeFoodClass != null) {
                                        i = com.obrorex.aitang.R.id.ce_aOe_insulin;
                                        EditText ceAOeInsulin = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_insulin);
                                        if (ceAOeInsulin != null) {
                                            i = com.obrorex.aitang.R.id.ce_aOe_restaurant;
                                            EditText ceAOeRestaurant = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_restaurant);
                                            if (ceAOeRestaurant != null) {
                                                i = com.obrorex.aitang.R.id.ce_aOe_sg;
                                                EditText ceAOeSg = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_sg);
                                                if (ceAOeSg != null) {
                                                    i = com.obrorex.aitang.R.id.ce_aOe_time;
                                                    EditText ceAOeTime = (EditText) rootView.findViewById(com.obrorex.aitang.R.id.ce_aOe_time);
                                                    if (ceAOeTime != null) {
                                                        // The two image views are looked up after all seven
                                                        // edit texts. That order decides which id gets
                                                        // reported when several views are missing at once.
                                                        i = R.id.iv_aOe_you;
                                                        ImageView ivAOeYou = (ImageView) rootView.findViewById(R.id.iv_aOe_you);
                                                        if (ivAOeYou != null) {
                                                            i = R.id.iv_aOe_you2;
                                                            ImageView ivAOeYou2 = (ImageView) rootView.findViewById(R.id.iv_aOe_you2);
                                                            if (ivAOeYou2 != null) {
                                                                i = com.obrorex.aitang.R.id.switchView;
                                                                SwitchView switchView = (SwitchView) rootView.findViewById(com.obrorex.aitang.R.id.switchView);
                                                                if (switchView != null) {
                                                                    // The eight TextView lookups run last, so a missing
                                                                    // text view is reported only if every earlier view
                                                                    // was found.
                                                                    i = R.id.tv_aOe_custom;
                                                                    TextView tvAOeCustom = (TextView) rootView.findViewById(R.id.tv_aOe_custom);
                                                                    if (tvAOeCustom != null) {
                                                                        i = R.id.tv_aOe_drug;
                                                                        TextView tvAOeDrug = (TextView) rootView.findViewById(R.id.tv_aOe_drug);
                                                                        if (tvAOeDrug != null) {
                                                                            i = R.id.tv_aOe_exercise;
                                                                            TextView tvAOeExercise = (TextView) rootView.findViewById(R.id.tv_aOe_exercise);
                                                                            if (tvAOeExercise != null) {
                                                                                i = R.id.tv_aOe_foodClass;
                                                                                TextView tvAOeFoodClass = (TextView) rootView.findViewById(R.id.tv_aOe_foodClass);
                                                                                if (tvAOeFoodClass != null) {
                                                                                    i = R.id.tv_aOe_insulin;
                                                                                    TextView tvAOeInsulin = (TextView) rootView.findViewById(R.id.tv_aOe_insulin);
                                                                                    if (tvAOeInsulin != null) {
                                                                                        i = R.id.tv_aOe_restaurant;
                                                                                        TextView tvAOeRestaurant = (TextView) rootView.findViewById(R.id.tv_aOe_restaurant);
                                                                                        if (tvAOeRestaurant != null) {
                                                                                            i = R.id.tv_aOe_sg;
                                                                                            TextView tvAOeSg = (TextView) rootView.findViewById(R.id.tv_aOe_sg);
                                                                                            if (tvAOeSg != null) {
                                                                                                i = R.id.tv_aOe_time;
                                                                                                TextView tvAOeTime = (TextView) rootView.findViewById(R.id.tv_aOe_time);
                                                                                                if (tvAOeTime != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded. The root cast requires the layout's top
                                                                                                    // element to be an AutoRelativeLayout and throws
                                                                                                    // ClassCastException otherwise.
                                                                                                    return new ActivityAddorEditSgValueBinding((AutoRelativeLayout) rootView, alAOeSg, alAOeTime, arAOeFoodClass, arAOeTime, btAOePreservation, ceAOeCustom, ceAOeDrug, ceAOeFoodClass, ceAOeInsulin, ceAOeRestaurant, ceAOeSg, ceAOeTime, ivAOeYou, ivAOeYou2, switchView, tvAOeCustom, tvAOeDrug, tvAOeExercise, tvAOeFoodClass, tvAOeInsulin, tvAOeRestaurant, tvAOeSg, tvAOeTime);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into package:type/entry form, so the message carries the
        // readable id name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(i);
        // Only the first missing view in lookup order is reported. Views after it are never looked
        // up, so correcting one id may expose the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
