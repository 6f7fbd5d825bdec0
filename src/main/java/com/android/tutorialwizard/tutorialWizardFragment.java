/*
 * Builds one page of a four-page tutorial, where the page number picks a title, a description and
 * an image URL that are bound into the inflated walkthrough layout. newInstance stores the number
 * both in a field and in the arguments bundle, and onCreateView reads the bundle first, falling
 * back to the field. Glide fetches the image and shows a small thumbnail while the full image
 * loads.
 */
package com.android.tutorialwizard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

@SuppressLint("ValidFragment")
public class tutorialWizardFragment extends Fragment {
    TextView title, desc;

    /**
     * Zero-based page index; 0 to 3 select content.
     */
    private int wizard_page_position;

    /**
     * The page number also travels in the arguments bundle, which the system keeps when it
     * recreates the fragment through the empty constructor.
     */
    public static tutorialWizardFragment newInstance(int page_no) {
        tutorialWizardFragment fragment = new tutorialWizardFragment(page_no);
        Bundle args = new Bundle();
        args.putInt("page_no", page_no);
        fragment.setArguments(args);
        return fragment;
    }

    public tutorialWizardFragment() {
    }

    /**
     * Only the field is set here; a fragment the system recreates comes through the empty
     * constructor, so the bundle copy is what survives.
     */
    public tutorialWizardFragment(int page_no) {
        this.wizard_page_position = page_no;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is only the default, used when the key is absent.
        if (getArguments() != null)
            wizard_page_position = getArguments().getInt("page_no", wizard_page_position);
        String url = null;

        View myFragmentView;
        myFragmentView = inflater.inflate(R.layout.walkthrough1_fragment, container, false);

        String txt_title = null, txt_desc = null;

        // Example: page 2 selects the tutorial_3 strings and BuildConfig.tutorial_3; an index
        // outside 0 to 3 matches no case and leaves all three values null.
        switch (wizard_page_position) {
            case 0: {
                url = BuildConfig.tutorial_1;
                txt_title = getResources().getString(R.string.tutorial_1);
                txt_desc = getResources().getString(R.string.tutorial_txt_1);
                break;
            }
            case 1: {
                txt_title = getResources().getString(R.string.tutorial_2);
                txt_desc = getResources().getString(R.string.tutorial_txt_2);
                url = BuildConfig.tutorial_2;
                break;
            }
            case 2: {
                txt_title = getResources().getString(R.string.tutorial_3);
                txt_desc = getResources().getString(R.string.tutorial_txt_3);
                url = BuildConfig.tutorial_3;
                break;
            }
            case 3: {
                txt_title = getResources().getString(R.string.tutorial_4);
                txt_desc = getResources().getString(R.string.tutorial_txt_4);
                url = BuildConfig.tutorial_4;
                break;
            }
        }

        title = myFragmentView.findViewById(R.id.title);
        desc = myFragmentView.findViewById(R.id.desc);
        title.setText(txt_title);
        desc.setText(txt_desc);

        ImageView img = myFragmentView.findViewById(R.id.imagePage1);
        loadImageRequest(img, url);
        return myFragmentView;
    }

    /**
     * Passing the activity ties the request to its lifecycle; thumbnail(0.01f) first shows a one
     * percent size copy.
     */
    private void loadImageRequest(ImageView cover_image, String urlToImage) {
        Glide.with(getActivity()).load(urlToImage).thumbnail(0.01f).into(cover_image);
    }
}
