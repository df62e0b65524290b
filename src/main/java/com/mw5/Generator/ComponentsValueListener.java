/*
 * Turns a snapshot of Generator/<category> into a flat list of storage paths and installs a new
 * ComponentAdapter built from it on the owning fragment.
 */
package com.mw5.Generator;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

final class ComponentsValueListener implements ValueEventListener {
  private ComponentsFragment owner;
  private String category;

  ComponentsValueListener(ComponentsFragment owner, String category) {
    this.owner = owner;
    this.category = category;
  }

  @Override
  public final void onDataChange(DataSnapshot dataSnapshot) {
    ArrayList<String> pathList = new ArrayList();

    // A child with its own name adds that name. A child without one but with children is a folder
    // and adds key/name for each grandchild. For example, {a:{name:x.png}, b:{1:{name:y.png}}}
    // gives [x.png, b/y.png].
    for (DataSnapshot child : dataSnapshot.getChildren())
    {
      String name = (String) child.child("name").getValue();
      if ((child.hasChildren()) && (name == null))
      {
        for (DataSnapshot gc : child.getChildren())
        {
          String fileName = child.getKey() + "/" + gc.child("name").getValue();
          Log.i("ComponentsFragment", "name: " + fileName);
          pathList.add(fileName);
        }
      }
      else
      {
        Log.i("ComponentsFragment", "name: " + name);
        pathList.add(name);
      }
    }

    // The new adapter starts with every URL slot empty, so all images are fetched again.
    owner.adapter = owner.new ComponentAdapter(category, pathList);
    owner.recyclerView.setAdapter(owner.adapter);
  }

  @Override
  public final void onCancelled(DatabaseError databaseError) {
    Log.w("ComponentsFragment", "Failed to read value.", databaseError.toException());
  }
}
