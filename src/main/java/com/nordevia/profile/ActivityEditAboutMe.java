/*
 * Lets the signed-in user edit a free-text about-me and hands the result back to the calling
 * activity. initViews runs first because the later setup steps use the views and helpers it
 * assigns. The starting text arrives in the extra "abouteme", and Save returns the edited text
 * under that same key with RESULT_OK. Back and the header button finish without setting a result.
 */
package com.nordevia.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.library.commonlib.AndroidBug5497Workaround;

public class ActivityEditAboutMe extends GASessionMennagerActiviy implements View.OnClickListener{

    private EditText aboutMeEdit;
    private Button saveButton;
    private ImageView backButton,userImage;
    private DB db;
    private TextView headerText;
    private ImageUrlLoader imageLoader;
    private String userId,aboutMe;
    private Preferences preferences;
    private Utils utils = new Utils();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_editabouteme);
        initViews();
        loadIntentData();
        setupHeader();
        setupTextWatcher();
    }


    /**
     * This method is to get the data from the Intent when the activity is calling
     * if there is no data, activity would be finished
     */
    private void loadIntentData(){
        Intent intent = getIntent();
        // An intent with no extras counts as missing data; an extras bundle without "abouteme", or
        // with an empty value, just leaves the field as the layout sets it.
        if(intent != null && intent.getExtras() != null){
            aboutMe = intent.getStringExtra("abouteme");
            if (aboutMe != null && aboutMe.length()>0){
                aboutMeEdit.setText(aboutMe);
                // Puts the cursor after the last character so typing continues the existing text.
                aboutMeEdit.setSelection(aboutMe.length());
            }
        }else{
            Toast.makeText(this,getString(R.string.no_relevant_data_found),Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    /**
     * which calls automatically when something text changed in the editext
     */
    private void setupTextWatcher(){
        // Added after loadIntentData fills the field, so the prefilled text does not trigger it;
        // the save button keeps the layout's alpha until the first edit.
        aboutMeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dims the save button to 0.3 when the field is empty and restores full opacity
                // otherwise; this is only visual, because saveAboutMe does not check the length.
                if(s.length()>0){
                    saveButton.setAlpha(1.0f);
                }else{
                    saveButton.setAlpha(0.3f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void setupHeader(){
        headerText.setVisibility(View.GONE);
        userImage.setVisibility(View.VISIBLE);
        // The header shows the user's round photo instead of a title; the image comes from
        // Utils.LoginUserImage with the db and userId that initViews must already have set.
        backButton.setImageResource(R.drawable.search_black_backcross);
        imageLoader.commonCircleImage(this,true, Utils.LoginUserImage(db,userId),userImage);
    }

    private void initViews() {

        AndroidBug5497Workaround.assistActivity(this);

        imageLoader  = new ImageUrlLoader();
        db  = DB.getInstance(this);
        preferences = new Preferences(this);
        userId = Utils.LoginUserID(this,preferences);
        GAnalytics.sendScreenView(getString(R.string.category_profile), UILApplication.uil);
        View header = findViewById(R.id.toolbarheader);
        backButton = (ImageView) header.findViewById(R.id.img_back);
        userImage = (ImageView) header.findViewById(R.id.img_user);
        headerText = (TextView) header.findViewById(R.id.text_header);
        utils.manageLowerVersion(header,ActivityEditAboutMe.this);

        aboutMeEdit = (EditText) findViewById(R.id.edit_abouteme);
        aboutMeEdit.setTypeface(Typeface.createFromAsset(getAssets(),"Roboto-Regular.ttf"));
        saveButton = (Button) findViewById(R.id.btn_save);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    private void saveAboutMe(){
        // This local shadows the aboutMe field, so the field keeps the value that came in through
        // the intent.
        String aboutMe = aboutMeEdit.getText().toString();
        Utils.softKeyBoard(this,aboutMeEdit,false);
        Intent intent = new Intent();
        intent.putExtra("abouteme",aboutMe);
        // The result is set before finish() so that it is delivered to the caller.
        setResult(Activity.RESULT_OK,intent);
        finish();
        // Called right after finish(): the screen underneath gets no enter animation, and this one
        // slides down as it leaves.
        overridePendingTransition(0,R.anim.publishtrip_downslide);
    }

    private void closeActivity(){
        aboutMeEdit.clearFocus();
        finish();
        overridePendingTransition(0,R.anim.publishtrip_downslide);
    }

    @Override
    public void onBackPressed() {
        // Routes system back through closeActivity, so it gets the same focus clearing and
        // slide-down exit as the header back button.
        closeActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                saveAboutMe();
                break;
            case R.id.img_back:
                closeActivity();
                break;
        }
    }

}
