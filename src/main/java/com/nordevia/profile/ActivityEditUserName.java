/*
 * Lets the signed-in user edit their username and returns it to the calling activity. The username
 * arrives in the extra "username", after initViews has created the views and helpers that the
 * later setup steps use. Save accepts only a non-empty name, which it returns under "username"
 * with RESULT_OK. An empty name shows an error on the input layout and keeps the screen open. Back
 * and the header button finish without a result, sliding the screen down.
 */
package com.nordevia.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ActivityEditUserName extends GASessionMennagerActiviy implements View.OnClickListener{

    private TextInputEditText userNameEdit;
    private TextInputLayout userNameLayout;
    private ImageView profileImage;
    private Button saveButton;
    private ImageView backButton;
    private TextView headerText;
    private RelativeLayout relativeHeader;
    private DB db;
    private ImageUrlLoader imageLoader;
    private String userId,userName;
    private Preferences preferences;
    private Utils utils = new Utils();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the soft keyboard to be shown whenever this window gets input focus, so the
        // user can type the name straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.profile_activity_editusername);
        initViews();
        loadIntentData();
        setupHeader();
        setupInputs();
    }


    /**
     * This method is to get the data from the Intent when the activity is calling
     * if there is no data, activity would be finished
     */
    private void loadIntentData(){
        Intent intent = getIntent();
        // Missing extras close the screen with a toast; an empty or absent "username" leaves the
        // field empty, and saveUserName will then reject it.
        if(intent != null && intent.getExtras() != null){
            userName = intent.getStringExtra("username");
            if (userName != null && userName.length()>0){
                userNameEdit.setText(userName);
                // Places the cursor at the end of the current name so editing continues from
                // there.
                userNameEdit.setSelection(userName.length());
            }
        }else{
            Toast.makeText(this,getString(R.string.no_relevant_data_found),Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    private void setupInputs(){
        // Loads the logged-in user's round profile picture, looked up through the db and userId
        // set in initViews.
        imageLoader.commonCircleImage(this,true, Utils.LoginUserImage(db,userId),profileImage);
        // The hint is set in code here, replacing any hint the layout gives.
        userNameLayout.setHint("username");
        // Registered after loadIntentData's setText, so it reacts only to user edits: alpha 0.3
        // marks an empty field and 1.0 a non-empty one.
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        backButton.setImageResource(R.drawable.search_black_backcross);
        relativeHeader.setBackgroundColor(Color.TRANSPARENT);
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
        headerText = (TextView) header.findViewById(R.id.text_header);
        relativeHeader = (RelativeLayout) header.findViewById(R.id.relative_header);
        utils.manageLowerVersion(header,ActivityEditUserName.this);
        profileImage = (ImageView) findViewById(R.id.img_profie);
        userNameLayout = (TextInputLayout) findViewById(R.id.textinput_username);
        userNameEdit = (TextInputEditText) findViewById(R.id.edit_username);
        saveButton  = (Button) findViewById(R.id.btn_save);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }


    private void saveUserName(){
        String userName = userNameEdit.getText().toString();
        // Only the length is checked, so a name of just spaces is still returned; an empty field
        // drops focus and shows "enter name" on the TextInputLayout.
        if(userNameEdit.getText().toString().length()>0){
            Utils.softKeyBoard(this,userNameEdit,false);
            Intent intent = new Intent();
            intent.putExtra("username",userName);
            // setResult comes before finish() so that the result reaches the caller; the animation
            // override has to follow finish().
            setResult(Activity.RESULT_OK,intent);
            finish();
            overridePendingTransition(0,R.anim.publishtrip_downslide);
        }else{
            userNameEdit.clearFocus();
            userNameLayout.setError("enter name");
        }
    }

    private void closeActivity(){
        userNameEdit.clearFocus();
        finish();
        overridePendingTransition(0,R.anim.publishtrip_downslide);
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity for the same focus clearing and slide-down exit as the
        // header button.
        closeActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                saveUserName();
                break;
            case R.id.img_back:
                closeActivity();
                break;
        }
    }

}
