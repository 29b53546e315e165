/*
 * Builds a floating vertical menu of five round icon buttons over the host activity each time its
 * view is clicked, then shows it. Each button is tagged with its slot string. One shared
 * MenuItemClickListener reads that tag to pick the action and close the dialog, and one shared
 * PressScaleListener4 gives press feedback. Icon ids, tint colors and slot strings are parallel
 * arrays indexed by the loop counter, so they must keep the same order. The window is sized and
 * offset only after show(), and then the menu slides in.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.strings.codec.runtime.util.StringDecoder;

class MenuDialogOpener implements View.OnClickListener {
	final StartButtonClickListener host;

	MenuDialogOpener(StartButtonClickListener host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// Scale factor from dp to pixels; every size below is a dp value multiplied by it, so 40
		// dp at density 2.0 gives an 80 px item.
		float density = host.activity.getResources().getDisplayMetrics().density;
		final Dialog dialog = new Dialog(host.activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// getWindow() is null-checked before styling; the transparent background leaves the menu's
		// rounded gradient as the visible shape, and the gravity pins the window to the start
		// edge, vertically centred.
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		}
		final LinearLayout menu = new LinearLayout(host.activity);
		menu.setOrientation(LinearLayout.VERTICAL);
		menu.setGravity(Gravity.CENTER_HORIZONTAL);
		// A three-stop top-to-bottom gradient with 24 dp corners and a 1 dp translucent stroke
		// forms the menu panel.
		GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF1B3357, 0xFF14294A, 0xFF102138});
		bg.setCornerRadius(24 * density);
		bg.setStroke((int)(1 * density), 0x40538BF0);
		menu.setBackground(bg);
		// The (int) cast truncates, so at density 1.5 the 10 dp and 14 dp paddings become 15 and
		// 21 px.
		int padH = (int)(10 * density), padV = (int)(14 * density);
		menu.setPadding(padH, padV, padH, padV);

// Drawable ids are looked up by name at run time; getIdentifier returns 0 when nothing matches,
// and the loop checks for that before setting an image.
int[] iconRes = new int[]{
	host.activity.getResources().getIdentifier(
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		host.activity.getPackageName()
	),
	host.activity.getResources().getIdentifier(
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		host.activity.getPackageName()
	),
	host.activity.getResources().getIdentifier(
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		host.activity.getPackageName()
	),
	host.activity.getResources().getIdentifier(
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		host.activity.getPackageName()
	),
	host.activity.getResources().getIdentifier(
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		host.activity.getPackageName()
	)
};

		// Tint per slot, parallel to iconRes and menuSlots: the first slot is amber and the other
		// four are blue.
		int[] iconColors = new int[]{0xFFFFC857, 0xFF60A5FA, 0xFF60A5FA, 0xFF60A5FA, 0xFF60A5FA};
		// These slot strings become each item's tag, and MenuItemClickListener compares the tag
		// against its own strings, so the values in both places must match.
		String[] menuSlots = new String[]{
	StringDecoder.decode(""),
	StringDecoder.decode(""),
	StringDecoder.decode(""),
	StringDecoder.decode(""),
	StringDecoder.decode("")
};

		// One listener instance serves all five items and holds the dialog so it can dismiss it on
		// any tap.
		View.OnClickListener menuItemClick = new MenuItemClickListener(this, dialog);

		View.OnTouchListener scaleListener = new PressScaleListener4(this);

		// The bound is fixed at 5, so each parallel array needs at least five entries or indexing
		// throws.
		for (int i = 0; i < 5; i++) {
			LinearLayout item = new LinearLayout(host.activity);
			item.setGravity(Gravity.CENTER);
			GradientDrawable itemBackground = new GradientDrawable();
			itemBackground.setShape(GradientDrawable.OVAL);
			// A slot equal to this decoded string gets an amber-tinted circle and stroke; every
			// other slot gets a faint white one.
			if (StringDecoder.decode("").equals(menuSlots[i])) {
				itemBackground.setColor(0x20FFC857);
				itemBackground.setStroke((int)(1 * density), 0x70FFC857);
			} else {
				itemBackground.setColor(0x20FFFFFF);
				itemBackground.setStroke((int)(1 * density), 0x30FFFFFF);
			}
			item.setBackground(itemBackground);
			// Each item is a 40 dp circle, and items after the first get a 12 dp top margin, so
			// five items take 5×40 + 4×12 = 248 dp plus padding.
			int size = (int)(40 * density);
			LinearLayout.LayoutParams lpItem = new LinearLayout.LayoutParams(size, size);
			if (i > 0) lpItem.topMargin = (int)(12 * density);
			item.setLayoutParams(lpItem);
			ImageView icon = new ImageView(host.activity);
			int resId = iconRes[i];
			// When the lookup found nothing, only the slot matching the decoded string gets a
			// fallback, and other slots keep an empty icon view.
			if (resId != 0) {
				icon.setImageResource(resId);
			} else if (StringDecoder.decode("").equals(menuSlots[i])) {
				// Fallback icon when the resource lookup fails
				icon.setImageResource(android.R.drawable.btn_star_big_on);
			}
			// The icon is tinted with its slot's color and sized at 20 dp inside the 40 dp circle.
			icon.setColorFilter(iconColors[i]);
			icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			icon.setLayoutParams(new LinearLayout.LayoutParams((int)(20 * density), (int)(20 * density)));
			item.addView(icon);
			// The tag carries the slot string to the click listener, which reads it with
			// String.valueOf.
			item.setTag(menuSlots[i]);
			item.setOnClickListener(menuItemClick);
			item.setOnTouchListener(scaleListener);
			menu.addView(item);
		}

		dialog.setContentView(menu);
		dialog.show();
		if (dialog.getWindow() != null) {
			// The window is 75 dp wide, which fits a 40 dp item plus 20 dp of horizontal padding,
			// and lp.x shifts it 12 dp from the start edge.
			dialog.getWindow().setLayout((int)(75 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.x = (int)(12 * density);
			dialog.getWindow().setAttributes(lp);
		}
		// Slide the menu in from the left while fading it in
		menu.setTranslationX(-120 * density);
		menu.setAlpha(0f);
		menu.animate().translationX(0).alpha(1f).setDuration(250).setInterpolator(new DecelerateInterpolator()).start();
	}
}
