/*
 * Shows a non-cancelable install prompt for an upgrade and passes its two button taps to the
 * InstallListener given by the caller; the constructor stores the listener and upgrade info, then
 * calls setVersionInfo to wire the buttons.
 */
package com.obrorex.android.bloodsugar.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.bean.CheckUpgrade;
import com.obrorex.android.bloodsugar.databinding.DialogInstallBinding;

public class InstallDialog extends Dialog implements View.OnClickListener {

    /**
     * The field initializer runs after the Dialog super constructor returns, so the binding
     * already exists when the constructor body passes its root to setContentView.
     */
    private DialogInstallBinding binding = DialogInstallBinding.inflate(getLayoutInflater());

    private CheckUpgrade upgradeInfo;
    private InstallListener installListener;

    public InstallDialog(Context context, CheckUpgrade upgradeInfo, InstallListener installListener) {
        super(context, R.style.versionDialog);
        setContentView(binding.getRoot());
        setCancelable(false);
        this.installListener = installListener;


        this.upgradeInfo = upgradeInfo;

        setVersionInfo();

    }


    public void setVersionInfo() {

        // With no upgrade info the dialog is dismissed before any click listener is attached, so
        // neither button can fire.
        if (upgradeInfo == null) {
            dismiss();
            return;
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);

        switch (upgradeInfo.getUpgradeType()) {

            case "1":
                // Upgrade type "1" leaves only the confirm button; other types keep the layout's
                // default buttons.
                binding.btnCancel.setVisibility(View.GONE);

                break;

        }


    }


    /**
     * The empty override swallows the back key, so the dialog can only be left through its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                installListener.onClickCancel();

                break;
            case R.id.btn_sure:
                installListener.onClickUpgrade();
                break;
        }
    }


    public interface InstallListener {
        void onClickCancel();

        void onClickUpgrade();
    }

    ;

}
