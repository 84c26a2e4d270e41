/*
 * An activity that edits one value passed in through the launching Intent and hands the edited
 * text back as its result. onCreate inflates the layout, binds the views and click handlers
 * through ButterKnife, then reads the "data" and "type" extras: the type picks the keyboard kind
 * and maximum length, the data pre-fills the field with the cursor at its end, and the soft
 * keyboard is requested. The back area closes with no result, while the save area, the finish
 * label and the rly_editdata layout all go through saveData, which returns the text and closes.
 */
package com.fenrotro.evapp.main;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;

public class EditDataActivity extends AppCompatActivity {
    @BindView(R.id.rly_mine_editdata_personnalnote_back)
    RelativeLayout rlyMineEditDataPersonnalNoteBack;
    @BindView(R.id.rly_mine_editdata_personnalnote_save)
    RelativeLayout rlyMineEditDataPersonnalNoteSave;
    @BindView(R.id.et_mine_editdata_personnalnote)
    EditText etMineEditDataPersonnalNote;
    @BindView(R.id.rly_mine_editdata_personnalnote)
    RelativeLayout rlyMineEditDataPersonnalNote;
    private final int PERSONNALNOTE=7;
    /**
     * Closes without calling setResult, so the caller sees the default cancelled result and no
     * "result" extra.
     */
    @OnClick({ R.id.rly_mine_editdata_personnalnote_back})
    public void rlyMineEditDataPersonnalNoteBackOnclick() {
        finish();
    }
    @OnClick({ R.id.rly_mine_editdata_personnalnote_save})
    public void rlyMineEditDataPersonnalNoteSaveOnclick() {
        saveData();
    }
    @OnClick({R.id.tv_mine_editdata_finish})
    public void tvMineEditDataFinishOnclick() {
        saveData();
    }
    /**
     * Tapping the note area makes the field focusable again and focuses it, then toggles the soft
     * keyboard, which shows it when hidden and hides it when shown.
     */
    @OnClick({R.id.rly_mine_editdata_personnalnote})
    public void rlyMineEditDataPersonnalNoteOnclick() {
        etMineEditDataPersonnalNote.setFocusable(true);
        etMineEditDataPersonnalNote.setFocusableInTouchMode(true);
        etMineEditDataPersonnalNote.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @OnClick({R.id.rly_editdata})
    public void rlyEditDataOnclick() {
        saveData();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_editdata_personnalnote);
        init();
    }
    /**
     * Binding must come before getIntentData, because that method uses
     * etMineEditDataPersonnalNote, which stays null until ButterKnife.bind fills it from the
     * layout set in onCreate.
     */
    private void init(){
        ButterKnife.bind(this);
        getIntentData();
        initStatusBar();
    }

    public void initStatusBar(){
        //状态栏设为白底深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            setTranslucentStatus(true);
        }
    }
    /**
     * The light-status-bar flag makes the status bar icons draw dark so they stay visible on the
     * white bar color set next.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
    }
    /**
     * Each known type replaces the field's input type and filters: "devicecode" allows digits up
     * to 9 characters, "devicepass" and "new" digits up to 6, "hardware" digits with a decimal
     * point up to 4 such as "1.25", and "pileversion" any text up to 20 in a visible-password
     * variation. Any other type keeps the layout's settings.
     */
    private void getIntentData(){
        Intent intent=getIntent();
        String data=intent.getStringExtra("data");
        String type=intent.getStringExtra("type");
        if(type.equals("devicecode")){
            etMineEditDataPersonnalNote.setInputType(InputType.TYPE_CLASS_NUMBER);
            etMineEditDataPersonnalNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        }
        if(type.equals("devicepass")){
            etMineEditDataPersonnalNote.setInputType(InputType.TYPE_CLASS_NUMBER);
            etMineEditDataPersonnalNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        if(type.equals("hardware")){
            etMineEditDataPersonnalNote.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etMineEditDataPersonnalNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        if(type.equals("pileversion")){
            etMineEditDataPersonnalNote.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etMineEditDataPersonnalNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        if(type.equals("new")){
            etMineEditDataPersonnalNote.setInputType(InputType.TYPE_CLASS_NUMBER);
            etMineEditDataPersonnalNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        // The checks are separate ifs, but since the type strings differ, at most one branch runs.
        showSoftInputFromWindow(etMineEditDataPersonnalNote);
        //将光标移动至文字末尾
        etMineEditDataPersonnalNote.setText(data);
        // Placing the selection at data.length() puts the cursor after the last character, so for
        // "12345" it sits at position 5.
        etMineEditDataPersonnalNote.setSelection(data.length());

    }
    /**
     * The view is made focusable and focused first, since the input method shows the keyboard for
     * the focused view; flags 0 make this an explicit request.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.showSoftInput(editText,0);
    }
    /**
     * The result code is 1, not RESULT_OK, so the caller must test for 1; the "result" extra holds
     * the current text, which may be an empty string.
     */
    private void saveData(){
        Intent intent=new Intent();
        intent.putExtra("result",etMineEditDataPersonnalNote.getText().toString());
        setResult(1, intent);
        finish();
    }
}
