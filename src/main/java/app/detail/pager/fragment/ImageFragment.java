package app.detail.pager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrivex.playskool_smartkidsapp.R;

/**
 * One pager page: an image and its title. The image id is kept in the arguments under "img", where
 * DetailActivity reads it back. When showImage is false the image stays hidden until
 * DetailActivity reveals it.
 */
public class ImageFragment extends Fragment {

    public ImageView imageView;

    public static ImageFragment newInstance(int imageId, String title, boolean showImage) {
        Bundle args = new Bundle();
        args.putInt("img", imageId);
        args.putString("title", title);
        args.putBoolean("showImage", showImage);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        Bundle args = getArguments();
        imageView = (ImageView) view.findViewById(R.id.image);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
        if (args.getBoolean("showImage")) {
            imageView.setImageResource(args.getInt("img"));
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
