/*
 * Turns a text with underscore runs into tappable blanks and collects what the student types into
 * them. setData resets answers to one empty string per blank and then calls render, which rebuilds
 * the whole spanned text from content and answers. Each blank's click span calls askAnswer with
 * its index, and the dialog's button stores the trimmed input at that index and calls render
 * again. render relies on answers having as many entries as BLANK finds in content, which setData
 * sets up.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravolin.ibuzz.databinding.LayoutFillBlankBinding;
import com.dravolin.ibuzz.databinding.LayoutInputBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A fill-in-the-blank text (fill_blank_view, id fbv_content): the text given to setData shows in
 * layout_fill_blank with each run of three or more underscores as a blank; tapping a blank opens
 * layout_input, whose button puts the typed answer into that blank. getAnswers returns the blanks'
 * answers in order ("" for a blank left empty).
 */
public class FillBlankView extends RelativeLayout {

    /**
     * Matching is greedy, so "______" is one blank while "__" stays plain text.
     */
    private static final Pattern BLANK = Pattern.compile("_{3,}");
    private static final String EMPTY_BLANK = "\u2002\u2002\u2002\u2002\u2002\u2002";

    private LayoutFillBlankBinding binding;
    private String content = "";
    private final List<String> answers = new ArrayList<>();

    public FillBlankView(Context context) {
        super(context);
        init();
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = LayoutFillBlankBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans set in render.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the text with its blanks empty.
     */
    public void setData(String content) {
        this.content = content == null ? "" : content;
        answers.clear();
        Matcher matcher = BLANK.matcher(this.content);
        while (matcher.find()) {
            answers.add("");
        }
        render();
    }

    public List<String> getAnswers() {
        // Returns a copy, so callers cannot change the stored answers. Entry i belongs to the i-th
        // blank from the left.
        return new ArrayList<>(answers);
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher matcher = BLANK.matcher(content);
        int last = 0;
        int index = 0;
        while (matcher.find()) {
            // Copies the plain text between the end of the previous blank (0 at first) and the
            // start of this one.
            text.append(content, last, matcher.start());
            // A final local copy lets each click span keep its own blank index rather than the
            // counter's last value.
            final int blank = index++;
            String answer = answers.get(blank);
            int start = text.length();
            text.append(answer.isEmpty() ? EMPTY_BLANK : " " + answer + " ");
            text.setSpan(new UnderlineSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    askAnswer(blank);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        text.append(content, last, content.length());
        binding.tvContent.setText(text);
    }

    private void askAnswer(final int blank) {
        final Dialog dialog = new Dialog(getContext());
        final LayoutInputBinding input = LayoutInputBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(input.getRoot());
        input.etAnswer.setText(answers.get(blank));
        input.btnFillBlank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this blank's answer changes, but the whole text is rebuilt because the
                // blank's shown length changes and with it the offsets of every later span.
                answers.set(blank, input.etAnswer.getText().toString().trim());
                render();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
