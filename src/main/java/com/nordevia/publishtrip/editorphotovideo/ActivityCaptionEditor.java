package com.nordevia.publishtrip.editorphotovideo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.publishtrip.R;
import com.nordevia.publishtrip.databinding.CaptionEditorActivityHomeBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Pages through the media passed in as JSON under "data", starting at the "pos" extra, one caption
 * editor per item, and returns the list as JSON under "result" when Done is tapped.
 */
public class ActivityCaptionEditor extends AppCompatActivity {

    private CaptionEditorActivityHomeBinding binding;
    private ArrayList<ModelSpotDocuments> mediaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CaptionEditorActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mediaList = readMediaList();
        if (mediaList == null || mediaList.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.listMedia.setAdapter(new AdapterCaptionEditor(mediaList));
        binding.indicator.attachToPager(binding.listMedia);
        binding.listMedia.setCurrentItem(getIntent().getIntExtra("pos", 0), false);

        binding.buttonDone.setOnClickListener(v -> saveAndFinish());
        binding.imgBackCross.setOnClickListener(v -> onBackPressed());
    }

    private ArrayList<ModelSpotDocuments> readMediaList() {
        if (!getIntent().hasExtra("data")) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<ModelSpotDocuments>>() {
        }.getType();
        return new Gson().fromJson(getIntent().getStringExtra("data"), listType);
    }

    /**
     * The captions were written into the documents while typing, so the list is returned as it is.
     */
    private void saveAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("result", new Gson().toJson(mediaList));
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        CommonUtils.hideSoftKeyboard(this);
        super.onBackPressed();
        overridePendingTransition(0, R.anim.push_out_right);
    }
}
