/*
 * Runs a text panel where the user types text and picks a color, a font and an alignment, then
 * hands all four to a TextEditor listener on Done. Color comes from a palette or from a custom
 * picker dialog. A static show method stores the starting font in a static field and packs the
 * text and color into the arguments, and onViewCreated reads both back. Choices live in
 * mColorCode, mfont and mAlign until Done reads them. Done and clear both empty the field.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.ColorPickerAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.FontPickerAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Text entry panel for the text, its color, font and alignment. The result goes to the TextEditor
 * listener when Done is tapped; the alignment starts centred, as the field does.
 */
public class TextEditorDialogFragment extends Fragment {
    /**
     * Argument keys written by show and read back in onViewCreated.
     */
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    private EditText mAddTextEditText;
    private InputMethodManager mInputMethodManager;
    /**
     * Current text color; set from the arguments, then overwritten by a palette tap or by the
     * custom picker's Select.
     */
    private int mColorCode;
    private TextEditor mTextEditor;
    private ImageView iv_done,iv_clear;
    /**
     * Static, so one starting font is shared by every instance; show sets it and onViewCreated
     * applies it, so the latest show call wins.
     */
    private static Typeface mTypeface;
    /**
     * Font sent on Done; starts as mTypeface and changes with each font pick.
     */
    private Typeface mfont;
    /**
     * Matches the field's starting gravity; ALIGN_NORMAL and ALIGN_OPPOSITE stand for left and
     * right below.
     */
    private Layout.Alignment mAlign = Layout.Alignment.ALIGN_CENTER;
    /**
     * Last color the custom picker reported; read when Select is tapped.
     */
    ColorEnvelope colorEnvelope;
    ImageView ivTextBackgroundColor;

    public interface TextEditor {
        void onDone(String inputText, int colorCode, Typeface typeface, Layout.Alignment align);

    }


    /**
     * Despite its name it only builds the fragment with its arguments; the caller must still add
     * it to a container and set the listener.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity,
                                                @NonNull String inputText, @ColorInt int colorCode, Typeface typeface) {
        mTypeface = typeface;
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Delegates with empty text, the theme color and the roboto_medium font.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity, ArrayList<Typeface> font) {
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.theme_color),
                ResourcesCompat.getFont(appCompatActivity, R.font.roboto_medium));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.add_text_dialog, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        ivTextBackgroundColor = view.findViewById(R.id.ivTextBackgroundColor);
        iv_done = view.findViewById(R.id.iv_done);
        iv_clear = view.findViewById(R.id.iv_clear);
        mAddTextEditText.requestFocus();

        RecyclerView mRvTextColorDialog = view.findViewById(R.id.add_text_color_picker_recycler_view);
        mRvTextColorDialog.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvTextColorDialog.setHasFixedSize(true);
        // A palette tap changes the text color at once; unlike the custom picker, it does not
        // repaint the swatch.
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(requireActivity(), CommonUtils.getDefaultColors(requireActivity()),
                new ColorPickerAdapter.OnColorPickerClickListener() {

                    @Override
                    public void onColorPickerClickListener(int colorCode) {
                        mColorCode = colorCode;
                        mAddTextEditText.setTextColor(colorCode);

                    }
                });
        mRvTextColorDialog.setAdapter(colorPickerAdapter);


        // Starting text and color come from show's arguments; the font comes from the static
        // field.
        mAddTextEditText.setText(getArguments().getString(EXTRA_INPUT_TEXT));
        mColorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        mAddTextEditText.setTextColor(mColorCode);
        mAddTextEditText.setTypeface(mTypeface);

        // Forces the keyboard open so typing can start without tapping the field.
        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        List<Typeface> typeface = TextEditorDialogFragment.getDefaultFont(getActivity());
        RecyclerView mFontRecyclerView = view.findViewById(R.id.add_text_font_picker_recycler_view);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Scrolls the font list so the starting font is at the top; indexOf gives the first
        // position holding a Typeface equal to mTypeface.
        layout.scrollToPositionWithOffset(typeface.indexOf(mTypeface), 0);
        mFontRecyclerView.setLayoutManager(layout);
        FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(getActivity(), mTypeface, typeface);
        mfont = mTypeface;
        fontPickerAdapter.setOnFontPickerClickListener(new FontPickerAdapter.OnFontPickerClickListener() {
            @Override
            public void onFontClickListener(@Nullable Typeface typeface) {
                mfont = typeface;
                mAddTextEditText.setTypeface(mfont);
            }
        });
        mFontRecyclerView.setAdapter(fontPickerAdapter);

        iv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first, then the current text and choices go to the
                // listener; mTextEditor must be set by then.
                mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                String inputText = mAddTextEditText.getText().toString();
                mTextEditor.onDone(inputText, mColorCode, mfont, mAlign);
                // The field is emptied after the callback, but color, font and alignment stay for
                // the next entry.
                mAddTextEditText.setText(null);
                mAddTextEditText.clearFocus();
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the text is cleared; nothing is sent to the listener.
                mAddTextEditText.setText(null);
                mAddTextEditText.clearFocus();
            }
        });

        view.findViewById(R.id.ivTextAlignLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity moves the text in the field now; mAlign carries the same choice to the
                // listener as a Layout.Alignment.
                mAddTextEditText.setGravity(Gravity.START);
                mAlign = Layout.Alignment.ALIGN_NORMAL;
            }
        });

        view.findViewById(R.id.ivTextAlignCenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddTextEditText.setGravity(Gravity.CENTER);
                mAlign = Layout.Alignment.ALIGN_CENTER;
            }
        });
        view.findViewById(R.id.ivTextAlignRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddTextEditText.setGravity(Gravity.END);
                mAlign = Layout.Alignment.ALIGN_OPPOSITE;
            }
        });
        view.findViewById(R.id.ivTextBackgroundColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomColorPickerDialog();
            }
        });

    }

    /**
     * Builds the picker's fonts in a fixed order, which sets their positions in the list. Each
     * entry goes through addFontIfExists, so a missing or null font is skipped and the list can be
     * shorter than the number of calls. seasrn and jeans are added twice, so each holds two
     * positions.
     */
    @SuppressLint("ResourceType")
    public static List<Typeface> getDefaultFont(Context context) {
        ArrayList<Typeface> fontList = new ArrayList<>();

        addFontIfExists(context, fontList, R.font.rob_medium);
        addFontIfExists(context, fontList, R.font.orbitron_medium);
        addFontIfExists(context, fontList, R.font.ac);
        addFontIfExists(context, fontList, R.font.source_sans_pro_italic);
        addFontIfExists(context, fontList, R.font.ag_stencil);
        addFontIfExists(context, fontList, R.font.back_to_nature);
        addFontIfExists(context, fontList, R.font.circle_of_love);
        addFontIfExists(context, fontList, R.font.caviar_dreams);
        addFontIfExists(context, fontList, R.font.aleo_regular);
        addFontIfExists(context, fontList, R.font.lobster);
        addFontIfExists(context, fontList, R.font.quite_magical);
        addFontIfExists(context, fontList, R.font.seasrn);
        addFontIfExists(context, fontList, R.font.jeans);
        addFontIfExists(context, fontList, R.font.montserrat_medium);
        addFontIfExists(context, fontList, R.font.mukta_bold);
        addFontIfExists(context, fontList, R.font.unique_2);
        addFontIfExists(context, fontList, R.font.unique_3);
        addFontIfExists(context, fontList, R.font.choko);
        addFontIfExists(context, fontList, R.font.unique_5);
        addFontIfExists(context, fontList, R.font.seasrn);
        addFontIfExists(context, fontList, R.font.poppins_semibold);
        addFontIfExists(context, fontList, R.font.jeans);
        addFontIfExists(context, fontList, R.font.candy_stripe);

        return fontList;
    }

    private static void addFontIfExists(Context context, ArrayList<Typeface> fontList, int fontResource) {
        try {
            // getFont throws NotFoundException for an unknown id and may return null; both cases
            // leave the list unchanged, and the first also writes a log line.
            Typeface typeface = ResourcesCompat.getFont(context, fontResource);
            if (typeface != null) {
                fontList.add(typeface);
            }
        } catch (Resources.NotFoundException e) {
            CommonUtils.printLog("====TextEditor Font resource not found: " + fontResource + " - " + e.getMessage());
        }
    }


    /**
     * Must be called before Done is tapped; it is the only way results leave the fragment.
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    /**
     * Opens a separate dialog with a color wheel and a preview tile; only Select commits the
     * chosen color.
     */
    private void showCustomColorPickerDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_color_picker);

        ColorPickerView colorPickerView = dialog.findViewById(R.id.colorPickerView);
        AlphaTileView alphaTileView = dialog.findViewById(R.id.alphaTileView);
        colorPickerView.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                // Fired as the picked color changes; kept for Select and shown in the tile.
                colorEnvelope = envelope;
                alphaTileView.setPaintColor(envelope.getColor());
            }
        });

        dialog.findViewById(R.id.btnSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the picked color to both the text and the swatch.
                mColorCode = colorEnvelope.getColor();
                mAddTextEditText.setTextColor(mColorCode);
                ivTextBackgroundColor.setBackgroundColor(mColorCode);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves mColorCode unchanged.
                dialog.dismiss();
            }
        });

        dialog.show();
        // Set after show so the window spans the screen width and fits its height to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
