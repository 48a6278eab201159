/*
 * Shows a two-choice dialog; tapping camera or gallery starts the system app for that choice with
 * its own request code, and onActivityResult uses that code to tell the replies apart. For the
 * camera, a new file under files/images is made first and shared with the camera app, so the photo
 * is written there directly. For the gallery, the picked content is copied into a file of the same
 * kind. The listener must be set before a choice is made, and photoFile must still hold the
 * camera's file when the result comes back.
 */
package com.misaren.driver.utilis;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.elrotix.language.utils.Language;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks for a picture from the camera or the gallery, through the system's apps, and hands the
 * listener the path of a file of this app that holds it (files/images/), then closes.
 */
public class ImagePicker extends DialogFragment {

    /**
     * The two request codes only need to differ from each other, so that onActivityResult can
     * match a reply to the choice that started it.
     */
    private static final int CAMERA = 11;
    private static final int GALLERY = 12;

    @BindView(R.id.lblSelectImage)
    TextView lblSelectImage;
    @BindView(R.id.tvCamera)
    TextView tvCamera;
    @BindView(R.id.tvGallery)
    TextView tvGallery;

    onUpdate listener;
    /**
     * Where the camera app writes the photo it takes.
     */
    File photoFile;

    public interface onUpdate {
        void set(String filePath);
    }

    public void setListener(onUpdate listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the layout's own label serves as the dialog's heading.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_image_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Until the language strings are loaded, the layout's default texts stay in place.
        if (Language.lngList.size() == 0)
            return;
        lblSelectImage.setText(Language.lngList.get("LBL_SELECT_IMAGE"));
        tvCamera.setText(Language.lngList.get("LBL_FROM_CAMERA"));
        tvGallery.setText(Language.lngList.get("LBL_FROM_GALLERY"));
    }

    @OnClick({R.id.tvCamera, R.id.tvGallery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCamera:
                // getUriForFile throws IllegalArgumentException unless a provider with this
                // authority declares a path that covers files/images.
                photoFile = newFile();
                // The camera app gets write access to this one file through the FileProvider.
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", photoFile);
                // The grant flags let the camera app open the content URI; EXTRA_OUTPUT makes it
                // write the full photo into the file instead of returning only a small thumbnail.
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivityForResult(camera, CAMERA);
                } catch (ActivityNotFoundException e) {
                    // A device with no camera app leaves the dialog open, so the gallery can still
                    // be chosen.
                    toast("MSG_DEVICE_NOT_SUPPORT_CAMERA");
                }
                break;
            case R.id.tvGallery:
                // CATEGORY_OPENABLE limits the choice to items that openInputStream can read,
                // which copy relies on.
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(gallery, GALLERY);
                break;
        }
    }

    /**
     * A picture that came back goes to the listener; either way the picker closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String path = null;
            if (requestCode == CAMERA) {
                // With EXTRA_OUTPUT the camera returns no data, so the path comes from the file
                // made before launching it.
                path = photoFile.getAbsolutePath();
            } else if (requestCode == GALLERY && data != null && data.getData() != null) {
                path = copy(data.getData());
            }
            if (path != null)
                listener.set(path);
        }
        // Also reached on cancel, so backing out of the camera or the gallery closes the picker
        // without calling the listener.
        dismiss();
    }

    private File newFile() {
        File dir = new File(getContext().getFilesDir(), "images");
        // Creates files/images on first use; a folder that already exists is left as it is.
        dir.mkdirs();
        // The name is made from the current millisecond, for example IMG_1234567890123.jpg.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Copies the gallery's picture into a file of this app, since the caller uploads a file.
     */
    private String copy(Uri uri) {
        File file = newFile();
        // try-with-resources closes both streams, even when the copy fails.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the n bytes just read, for example 3000 from a last, partly filled 8192-byte buffer.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } catch (IOException e) {
            toast("SOMETHING_WENT_WRONG");
            // A null result makes onActivityResult skip the listener; the dialog still closes.
            return null;
        }
        return file.getAbsolutePath();
    }

    private void toast(String code) {
        Toast.makeText(getContext(), Language.lngList.get(code), Toast.LENGTH_SHORT).show();
    }
}
