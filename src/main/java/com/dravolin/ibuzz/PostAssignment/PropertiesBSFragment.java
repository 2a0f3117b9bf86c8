/*
 * Shows a bottom sheet with a horizontal color picker and two seek bars, one for opacity and one
 * for brush size, and forwards each change to the Properties listener. The listener is set through
 * setPropertiesChangeListener and read at event time, so it may be set before or after the sheet
 * is shown; while it is null, changes are dropped. Picking a color closes the sheet, while seek
 * bar moves keep it open and report every step.
 */
package com.dravolin.ibuzz.PostAssignment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PropertiesBSFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
	
	public interface Properties {
		void onColorChanged(int colorCode);
		void onOpacityChanged(int opacity);
		void onBrushSizeChanged(int brushSize);
	}
	
	private Properties mProperties;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_bottom_properties_dialog, container, false);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Logs a screen-open event through MixPanelEvents each time the view is created.
		MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "PropertiesBSFragment");
		RecyclerView rvColors = view.findViewById(R.id.rvColors);
		SeekBar sbOpacity = view.findViewById(R.id.sbOpacity);
		SeekBar sbSize = view.findViewById(R.id.sbSize);
		
		sbOpacity.setOnSeekBarChangeListener(this);
		sbSize.setOnSeekBarChangeListener(this);
		
		rvColors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		// setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
		// so it can skip resizing itself.
		rvColors.setHasFixedSize(true);
		
		final ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(getActivity());
		colorPickerAdapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
			@Override
			public void onColorPickerClickListener(int colorCode) {
				if (mProperties != null) {
					// The sheet is dismissed before the callback, so the listener runs after the
					// dismiss request and receives the chosen color code.
					dismiss();
					Log.d("colorpick1", colorCode + "");
					mProperties.onColorChanged(colorCode);
				}
			}
		});
		rvColors.setAdapter(colorPickerAdapter);
		
	}
	
	
	public void setPropertiesChangeListener(Properties properties) {
		this.mProperties = properties;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (seekBar.getId()) {
			case R.id.sbOpacity:
				if (mProperties != null) {
					mProperties.onOpacityChanged(progress);
				}
				break;
			case R.id.sbSize:
				if (mProperties != null)
					mProperties.onBrushSizeChanged(progress);
				break;
		}
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	
	}
}
