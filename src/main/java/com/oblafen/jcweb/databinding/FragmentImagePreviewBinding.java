/*
 * Plain view binding for fragment_image_preview. inflate builds the tree, bind finds preview_image
 * and wraps it together with the root FrameLayout, and getRoot hands that root back. There is no
 * dirty state, and both references are fixed once the object is built.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblafen.jcweb.R;

@SuppressWarnings("unchecked")
public final class FragmentImagePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView previewImage;

    private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView previewImage) {
        this.rootView = rootView;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so bind sees the layout's own root; attachToParent
        // true therefore needs a non-null parent, which receives the view through addView.
        View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break to the shared error path below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.preview_image;
            ImageView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // throws ClassCastException.
            return new FragmentImagePreviewBinding((FrameLayout) rootView, previewImage);
        }
        // The resource name, in package:type/entry form, goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
