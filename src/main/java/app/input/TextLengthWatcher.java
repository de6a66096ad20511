/*
 * After each edit, shows the text length against a limit of 500 in the activity's count view and
 * colours that count by whether the limit is exceeded. It then asks the activity to recheck the
 * submit state.
 */
package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.galderio.translator.R;
import com.galderio.translator.databinding.UmaepBinding;

import app.setting.ImagePickActivity;

/**
 * 输入文字长度的监听
 */
public final class TextLengthWatcher implements TextWatcher {
    public final ImagePickActivity page;

    public TextLengthWatcher(ImagePickActivity pickActivity) {
        this.page = pickActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as length 0.
        int length = s != null ? s.length() : 0;
        int flag = ImagePickActivity.DEFAULT_FLAG;

        ImagePickActivity pickActivity = page;

        // 显示 "已输入/500" 字数
        String countStr = length + "/500";
        UmaepBinding countBinding = pickActivity.getBinding();
        TextView countView = countBinding != null ? countBinding.countText : null;
        if (countView != null) {
            countView.setText(countStr);
        }

        int colorRes;

        // Exactly 500 keeps the normal colour; 501 characters show "501/500" in the warning
        // colour.
        if (length > 500) {
            // getColor turns the colour resource into an ARGB int, so colorRes holds a colour
            // value, not a resource id.
            colorRes = pickActivity.getColor(R.color.df_color_ff3d00);
        } else {
            colorRes = pickActivity.getColor(R.color.translate_color_131313);
        }

        UmaepBinding binding = pickActivity.getBinding();
        if (binding != null) {
            TextView tv = binding.countText;
            if (tv != null) {
                tv.setTextColor(colorRes);
            }
        }

        pickActivity.updateSubmitState();
    }
}
