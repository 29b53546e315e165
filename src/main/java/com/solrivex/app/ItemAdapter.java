/*
 * Supplies PlayActivity's RecyclerView rows from a list of HashMaps, one map per entry. Each bind
 * fills the caption text and attaches click, focus and hover listeners. It also builds a rippled,
 * state-dependent rounded background whose colours mark the entry whose value equals the
 * activity's selectedValue. The listeners read the same items list and activity fields at event
 * time.
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter extends RecyclerView.Adapter {
      final PlayActivity activity;
   ArrayList items;

      public ItemAdapter(PlayActivity activity, ArrayList items) {
      this.activity = activity;
         this.items = items;
          }

         @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemView(parent, viewType);
      }
  public ItemViewHolder2 createItemView(ViewGroup parent, int viewType) {
      // Inflating with a null parent drops the root layout's own size attributes, which is why
      // explicit RecyclerView params are set next.
      View view = this.activity.getLayoutInflater().inflate(R.layout.listview_item_caption, null);
      view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
      return new ItemViewHolder2(this, view);
      }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      bindItem((ItemViewHolder2) holder, position);
      }
public void bindItem(ItemViewHolder2 holder, final int position) {
      final View view = holder.itemView;
      LinearLayout linearCaption = (LinearLayout) view.findViewById(R.id.linearCaption);
       TextView textCaption;
      textCaption=(TextView) view.findViewById(R.id.textCaption);
      // Binding replaces the full-width params set at creation with wrap-content width, so a bound
      // row is only as wide as its content.
      view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
      // The caption comes from the first case that applies. If the entry has a given key, the text
      // is read from the activity's displayItems at the same position, so both lists must stay
      // aligned. Otherwise, if the entry's value contains a given substring, it is parsed as a URI
      // and one query parameter is shown. Otherwise a fixed prefix is followed by the 1-based
      // position, e.g. position 2 shows 3.
      textCaption.setText(((HashMap) this.items.get(position)).containsKey(StringDecoder.decode("")) ? this.activity.displayItems.get(position).get(StringDecoder.decode("")).toString() : ((HashMap) this.items.get(position)).get(StringDecoder.decode("")).toString().contains(StringDecoder.decode("")) ? Uri.parse(((HashMap) this.items.get(position)).get(StringDecoder.decode("")).toString()).getQueryParameter(StringDecoder.decode("")) : StringDecoder.decode("").concat(String.valueOf((long) (position + 1))));
      linearCaption.setOnClickListener(new ItemClickListener4(this, position));
      textCaption.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      final float density = this.activity.getResources().getDisplayMetrics().density;
      // Stroke widths are in dp with pixel floors: at density 2.75 the strokes are 2 px and 8 px,
      // and at density 0.75 they become 1 px and 3 px.
      int strokeWidth = Math.max(1, (int) (1.0f * density));
      final int focusedStrokeWidth = Math.max(3, (int) (3.0f * density));
      // Selection here is only a colour choice, decided by comparing the entry's value as a string
      // with selectedValue.
      final boolean isSelectedCaption = ((HashMap) this.items.get(position)).get(StringDecoder.decode("")).toString().equals(this.activity.selectedValue);
      final int radius = (int) (14.0f * density);

      GradientDrawable normalBackground = new GradientDrawable();
      normalBackground.setCornerRadius((float) radius);
      normalBackground.setColor(isSelectedCaption ? 0x6618304C : 0x33102032);
      normalBackground.setStroke(strokeWidth, isSelectedCaption ? 0xFF49A3FF : 0x663B78B4);

      GradientDrawable focusedBackground = new GradientDrawable();
      focusedBackground.setCornerRadius((float) radius);
      focusedBackground.setColor(isSelectedCaption ? 0xE61A4C7A : 0xE61A426A);
      focusedBackground.setStroke(focusedStrokeWidth, 0xFF8FD0FF);

      GradientDrawable pressedBackground = new GradientDrawable();
      pressedBackground.setCornerRadius((float) radius);
      pressedBackground.setColor(0xF22469D8);
      pressedBackground.setStroke(focusedStrokeWidth, 0xFFFFFFFF);

      StateListDrawable stateDrawable = new StateListDrawable();
      // StateListDrawable uses the first matching state set, so pressed outranks focus and hover,
      // and the empty set listed last acts as the fallback; moving it earlier would hide the other
      // states.
      stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
      stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedBackground);
      stateDrawable.addState(new int[]{android.R.attr.state_hovered}, focusedBackground);
      stateDrawable.addState(new int[]{}, normalBackground);

      // With no mask layer, the ripple is masked by the rounded state background, so it stays
      // inside the corners.
      android.graphics.drawable.RippleDrawable rippleBackground =
              new android.graphics.drawable.RippleDrawable(
                      android.content.res.ColorStateList.valueOf(0x8059B6FF),
                      stateDrawable,
                      null);

      linearCaption.setBackground(rippleBackground);
      linearCaption.setClickable(true);
      linearCaption.setFocusable(true);
      // Not focusable in touch mode, so a tap clicks at once instead of first taking focus; focus
      // then comes only from key or remote navigation.
      linearCaption.setFocusableInTouchMode(false);
      if (isSelectedCaption) {
         textCaption.setTextColor(0xFFFFFFFF);
      } else {
         textCaption.setTextColor(0xFFF1F6FC);
      }
      // New listeners are created on every bind so they capture the position this view holder now
      // shows.
      linearCaption.setOnFocusChangeListener(new FocusChangeListener2(this, textCaption, position));
      linearCaption.setOnHoverListener(new HoverListener2(this, textCaption, position));
      }

   @Override
   public int getItemCount() {
      return this.items.size();
      }

      }
