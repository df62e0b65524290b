/*
 * Shows the components of one category as a four-column grid of images from Firebase Storage. The
 * category comes from the Type argument. For any type other than Skin, a database listener on
 * Generator/<type> builds a ComponentAdapter from the names it finds. The adapter resolves each
 * name to a download URL the first time its cell is bound, and DownloadUrlListener stores that URL
 * and rebinds. After that, Picasso draws the image and ComponentClickListener can pass it on to
 * the generator.
 */
package com.mw5.Generator;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Picasso;
import com.tordara.R;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public class ComponentsFragment
    extends Fragment {
  /**
   * Category name, read from the arguments in onCreate; it is Skin when no Type was given.
   */
  private String type;
  /**
   * The storage and database roots, set in onCreateView, so both are null before the view exists.
   */
  private StorageReference storageRef;
  private DatabaseReference databaseRef;
  /**
   * Package-visible so ComponentsValueListener can install a new adapter on every database change.
   */
  RecyclerView recyclerView;
  ComponentAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    type = getArguments().getString("Type", "Skin");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.component_fragment, container, false);
    storageRef = FirebaseStorage.getInstance().getReference();
    databaseRef = FirebaseDatabase.getInstance().getReference();
    recyclerView = (RecyclerView) view.findViewById(R.id.gridView);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Skin gets an empty adapter and no database listener, so its grid shows nothing.
    if (!type.equals("Skin"))
    {
      DatabaseReference typeRef = this.databaseRef.child("Generator").child(type);
      if (typeRef != null)
      {
        // The listener stays attached and rebuilds the adapter each time the node changes.
        typeRef.addValueEventListener(new ComponentsValueListener(this, type));
      }

      if (this.storageRef != null)
      {
        this.storageRef.child("Generator");
      }
    }
    else
    {
      adapter = new ComponentAdapter(type);
      recyclerView.setAdapter(adapter);
    }
  }

  /**
   * Holds the item names and, per position, the download URL once it is resolved.
   * DownloadUrlListener and ComponentClickListener both index urls by position.
   */
  public final class ComponentAdapter
      extends RecyclerView.Adapter {
    // Owning fragment, reachable from the item click listener
    final ComponentsFragment fragment = ComponentsFragment.this;
    private ArrayList<String> names;
    Uri[] urls;
    String category;

    /**
     * With an empty list getItemCount is zero, so onBindViewHolder, which reads urls, is never
     * called and urls can stay null.
     */
    public ComponentAdapter(String category)
    {
      names = new ArrayList();
      setItems(category, names);
    }

    public ComponentAdapter(String category, ArrayList<String> names)
    {
      // One slot per name, each null until its download URL arrives.
      urls = new Uri[names.size()];
      setItems(category, names);
    }

    private void setItems(String category, ArrayList<String> names)
    {
      this.category = category;
      this.names = names;
      notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.component_child_layout, null);
      return new ComponentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
      ComponentViewHolder vh = (ComponentViewHolder) holder;
      ImageView imageView = vh.imageView;
      // A fresh listener on every bind carries the position, so a click reads that cell's URL slot
      // as it is at click time.
      imageView.setOnClickListener(new ComponentClickListener(this, pos));

      String name = this.names.get(pos);
      // Unresolved cells ask Storage for the URL at Generator/<category>/<name>; category Hair
      // with name Long/a.png gives Generator/Hair/Long/a.png. DownloadUrlListener fills the slot
      // and rebinds, which reaches the Picasso branch. Every bind before the answer sends another
      // request, and only the first answer is kept.
      if (urls[pos] == null)
      {
        String filePath = "Generator/" + category + "/" + name;
        StorageReference fRef = storageRef.child(filePath);
        try
        {
          fRef.getDownloadUrl().addOnSuccessListener(new DownloadUrlListener(this, pos));
        }
        catch (RejectedExecutionException e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        // fit() scales the image to the ImageView's size, and the placeholder shows until loading
        // ends.
        Picasso.with(getActivity()).load(urls[pos]).placeholder(getContext().getResources().getDrawable(R.drawable.loading_shime)).fit().into(imageView);
      }
    }

    @Override
    public final int getItemCount()
    {
      return names.size();
    }

    /**
     * Caches the image and price views of one cell so binding does not look them up again.
     */
    final class ComponentViewHolder
        extends RecyclerView.ViewHolder {
      protected ImageView imageView;
      protected TextView priceTextView;

      public ComponentViewHolder(View view)
      {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.component_imageView);
        this.priceTextView = (TextView) view.findViewById(R.id.price_textView);
      }
    }
  }
}
