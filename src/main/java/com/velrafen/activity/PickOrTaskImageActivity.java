/*
 * Lists the PNG and JPEG files of a pictures folder in a multiple-choice list, and returns either
 * the checked paths or a camera photo path. paths and the adapter's names are filled together in
 * onCreate, so list position i is paths.get(i); onClick relies on that to map checked rows back to
 * paths. The item listener undoes any check that would go past max.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择图片 (activity://pickOrTaskImage/<max>): picks up to "max" of the phone's pictures and
 * returns their paths as "data", or takes a photo and returns result 1000 with its path as "img".
 * The phone's pictures are the files in the folder named by the setting "pictures.dir" (default:
 * the Pictures folder); the camera's photo is the file named by "camera.picture".
 */
public class PickOrTaskImageActivity extends BaseActivity implements View.OnClickListener {
    public static final String PICTURES = "pictures.dir";

    private ListView lvPickImage;
    /**
     * Full paths, in the same order as the names shown in the list.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_or_task_image);
        // Without a "max" extra, only one picture may be picked.
        max = getIntent().getIntExtra("max", 1);
        ((TextView) findViewById(R.id.tv_personset_title_name)).setText("选择图片");
        File[] files = new File(System.getProperty(PICTURES,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())).listFiles();
        ArrayList<String> names = new ArrayList<>();
        if (files != null) {
            // File order compares paths, so within the folder the list is alphabetical by name.
            Arrays.sort(files);
            for (File file : files) {
                // Matches names ending in .png, .jpg or .jpeg in any letter case, since the name
                // is lowercased first.
                if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                    paths.add(file.getPath());
                    names.add(file.getName());
                }
            }
        }
        lvPickImage = (ListView) findViewById(R.id.lv_pick_image);
        lvPickImage.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        lvPickImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is already checked when this runs, so the count includes it: with max 3,
                // a fourth check gives 4 > 3 and is undone.
                if (lvPickImage.getCheckedItemCount() > max) {
                    lvPickImage.setItemChecked(position, false);
                    ToastUtils.showToast(PickOrTaskImageActivity.this, "最多选择" + max + "张图片");
                }
            }
        });
        findViewById(R.id.btn_pick_camera).setOnClickListener(this);
        findViewById(R.id.btn_pick_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the camera and OK buttons use this listener, so the else branch handles the OK
        // button.
        if (v.getId() == R.id.btn_pick_camera) {
            String photo = System.getProperty(CaptureActivity.CAMERA);
            // The photo must exist as a file; otherwise the screen stays open.
            if (photo == null || !new File(photo).isFile()) {
                ToastUtils.showToast(this, "无法使用相机");
                return;
            }
            setResult(1000, new Intent().putExtra("img", photo));
        } else {
            ArrayList<String> picked = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                if (lvPickImage.isItemChecked(i)) {
                    picked.add(paths.get(i));
                }
            }
            // With nothing checked, the screen stays open instead of returning an empty list.
            if (picked.isEmpty()) {
                ToastUtils.showToast(this, "请选择图片");
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        }
        finish();
    }
}
