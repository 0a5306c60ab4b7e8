/*
 * Shows the version number and release notes of an available upgrade in a non-cancelable dialog
 * and reports the user's choice to an UpgradeListener. setVersionInfo, called from the
 * constructor, fills the title and scrollable notes and picks the buttons from the upgrade type: a
 * single confirm text for "1", a cancel and confirm pair with different cancel labels for "2" and
 * "3", and only a cancel relabel for "4". Both btn_sure and tv_sure lead to onClickUpgrade, and
 * btn_cancel leads to onClickCancel.
 */
package com.obrorex.android.bloodsugar.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.bean.CheckUpgrade;
import com.obrorex.android.bloodsugar.databinding.DialogUpgradeBinding;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    private DialogUpgradeBinding binding = DialogUpgradeBinding.inflate(getLayoutInflater());

    private CheckUpgrade upgradeInfo;
    private UpgradeListener upgradeListener;

    public UpgradeDialog(Context context, CheckUpgrade upgradeInfo, UpgradeListener upgradeListener) {
        super(context, R.style.versionDialog);
        setContentView(binding.getRoot());
        setCancelable(false);
        this.upgradeListener = upgradeListener;


        this.upgradeInfo = upgradeInfo;

        setVersionInfo();

    }


    public void setVersionInfo() {

        // Null info dismisses the dialog before listeners or text are set.
        if (upgradeInfo == null) {
            dismiss();
            return;
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        // ScrollingMovementMethod lets long release notes scroll inside the text view.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // For example, version number 2.1 gives a title starting with V2.1 followed by the fixed
        // suffix.
        binding.tvTitle.setText("V" + upgradeInfo.getVersionNumber() + "更新内容");

        binding.tvContent.setText(upgradeInfo.getUpgradeDesc());

        switch (upgradeInfo.getUpgradeType()) {

            case "1":
                binding.tvSure.setVisibility(View.VISIBLE);
                binding.layoutOption.setVisibility(View.GONE);
                break;
            case "2":
                binding.tvSure.setVisibility(View.GONE);

                binding.layoutOption.setVisibility(View.VISIBLE);
                binding.btnCancel.setText("下次再说");


                break;
            case "3":
                binding.tvSure.setVisibility(View.GONE);

                binding.layoutOption.setVisibility(View.VISIBLE);
                binding.btnCancel.setText("跳过此版本");
                break;

            // Type "4" keeps the visibility defined by the layout and only changes the cancel
            // label; any unlisted type leaves the layout untouched.
            case "4":

                binding.btnCancel.setText("取消");


                break;
        }
    }

    /**
     * The cast is unchecked, so a mismatched target type fails only where the result is assigned.
     */
    private <V extends View> V findView(int id) {
        return (V) findViewById(id);
    }

    /**
     * The empty override swallows the back key, so only the buttons close the flow.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                upgradeListener.onClickCancel();

                break;
            case R.id.btn_sure:
            case R.id.tv_sure:
                upgradeListener.onClickUpgrade();
                break;
        }
    }


    public interface UpgradeListener {
        void onClickCancel();

        void onClickUpgrade();
    }

    ;

}
