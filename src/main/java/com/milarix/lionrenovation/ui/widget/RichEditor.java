/*
 * Stores every format as one of four private span classes marked by EditorSpan, so history
 * snapshots and HTML export find them by class. The text watcher drives the flow: before a change
 * it saves an undo snapshot and clears redo, and during it it notes the inserted range. After the
 * change it styles that range from the typing flags, splits stretched list spans and emits HTML.
 * The restoring flag quiets that path while undo and redo swap in whole texts.
 */
package com.milarix.lionrenovation.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Rich-text editor on an EditText (no WebView). Bold, underline, bulleted and numbered lists and
 * images are kept as spans; the content goes out as HTML (b, u, ul/ol with li, img, br between
 * plain lines), reported to the text listener after every change. Bold and underline act on the
 * selection, or with no selection on what is typed next. Undo and redo step through snapshots
 * taken before each change.
 */
public class RichEditor extends AppCompatEditText {
    /**
     * Each history stack keeps at most this many snapshots, and pushHistory drops the oldest
     * beyond it.
     */
    private static final int MAX_HISTORY = 100;

    public enum Type {
        BOLD, UNDERLINE, ORDEREDLIST, UNORDEREDLIST
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    private OnTextChangeListener onTextChangeListener;
    private OnDecorationStateListener onDecorationStateListener;
    /**
     * Created in init, so it is still null while the super constructor runs. onSelectionChanged
     * takes that null as the sign that init has not run.
     */
    private LinkedList<CharSequence> undoStack;
    private final LinkedList<CharSequence> redoStack = new LinkedList<>();
    /**
     * True only inside restore, so its setText records no history, clears no redo and leaves the
     * typing flags alone.
     */
    private boolean restoring;
    private boolean typingBold, typingUnderline;
    /**
     * Range of the last insertion. onTextChanged sets it, and afterTextChanged uses it and then
     * resets it to -1. It stays -1 for deletions.
     */
    private int insertStart = -1, insertEnd = -1;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        undoStack = new LinkedList<>();
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!restoring) {
                    // Every change outside restore, down to one typed character, becomes one undo
                    // step, and any new edit ends the redo chain.
                    pushHistory(undoStack, snapshot((Spanned) s));
                    redoStack.clear();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters added, so a pure deletion has 0 and marks
                // nothing.
                if (!restoring && count > 0) {
                    insertStart = start;
                    insertEnd = start + count;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (insertStart >= 0) {
                    // EXCLUSIVE_EXCLUSIVE spans do not grow at their ends, so only this step keeps
                    // typing bold. With typingBold on, typing x at 5 adds bold over [5, 6), and
                    // appendInline joins that with bold ending at 5 into one b run.
                    setStyle(s, insertStart, insertEnd, Type.BOLD, typingBold);
                    setStyle(s, insertStart, insertEnd, Type.UNDERLINE, typingUnderline);
                    insertStart = insertEnd = -1;
                }
                // Runs after every change, restores included, so Enter inside a list item yields a
                // new item.
                normalizeLists(s);
                notifyTextChange();
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        this.onDecorationStateListener = listener;
    }

    /**
     * Minimum height of the editing area, in dp.
     */
    public void setEditorHeight(int height) {
        setMinHeight(dp(height));
    }

    /**
     * Text size, in sp.
     */
    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void focusEditor() {
        requestFocus();
    }

    public void setBold() {
        toggleStyle(Type.BOLD);
    }

    public void setUnderline() {
        toggleStyle(Type.UNDERLINE);
    }

    public void setBullets() {
        toggleList(false);
    }

    public void setNumbers() {
        toggleList(true);
    }

    public void undo() {
        if (!undoStack.isEmpty()) {
            // The current text goes to redo before the undo snapshot replaces it. redo mirrors
            // this, so the two stacks walk one line of states.
            pushHistory(redoStack, snapshot(getText()));
            restore(undoStack.pop());
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            pushHistory(undoStack, snapshot(getText()));
            restore(redoStack.pop());
        }
    }

    /**
     * Inserts the image at the cursor as &lt;img src="url" alt="alt"&gt;. alt is written as given,
     * unescaped. A placeholder shows until the picture has loaded.
     */
    public void insertImage(String url, String alt) {
        // The image shows at 48 dp square until the bitmap arrives. The span keeps url and alt for
        // the swap and for getHtml.
        Drawable placeholder = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_gallery);
        placeholder.setBounds(0, 0, dp(48), dp(48));
        final ImgSpan span = new ImgSpan(placeholder, url, alt);
        // U+FFFC, the object replacement character, is the single character the image span covers.
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserted at the cursor, or at 0 when there is no selection (-1). The insert goes through
        // the watcher, so it is an undo step and the emitted HTML holds the img tag.
        getText().insert(Math.max(getSelectionStart(), 0), image);
        Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                Editable text = getText();
                // The span is found by identity, so edits made since the request do not matter. -1
                // means the image has left the text, so nothing is swapped in.
                int start = text.getSpanStart(span);
                if (start < 0) {
                    return;
                }
                int end = text.getSpanEnd(span);
                int maxWidth = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
                // Width is capped at the content width and height scaled to keep the aspect ratio:
                // a 2000x1000 bitmap in a 1000 px area gets 1000x500. Before layout the cap is 0
                // and the natural size is used. Math.max keeps a zero-width bitmap from dividing
                // by zero.
                int width = maxWidth > 0 ? Math.min(maxWidth, bitmap.getWidth()) : bitmap.getWidth();
                int height = bitmap.getHeight() * width / Math.max(bitmap.getWidth(), 1);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                drawable.setBounds(0, 0, width, height);
                // The drawable of an ImageSpan is fixed, so a new span takes the old one's range.
                // Only spans change, not text, so neither the watcher nor the history runs.
                text.removeSpan(span);
                text.setSpan(new ImgSpan(drawable, span.getSource(), span.alt), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }

    /**
     * The content as HTML; an empty string for an empty editor.
     */
    public String getHtml() {
        // Walks the text one newline-separated paragraph at a time. A run of list paragraphs of
        // one kind shares one ol or ul, and a plain paragraph gets a br only after another plain
        // one. For example, plain a, bullets b and c, then plain d give
        // a<ul><li>b</li><li>c</li></ul>d.
        Editable text = getText();
        if (text.length() == 0) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        String openList = null;
        boolean previousPlain = false;
        int start = 0;
        while (true) {
            int end = paragraphEnd(text, start);
            ListSpan list = listAt(text, start);
            String tag = list == null ? null : (list.ordered ? "ol" : "ul");
            if (openList != null && !openList.equals(tag)) {
                html.append("</").append(openList).append(">");
                openList = null;
            }
            if (tag != null) {
                if (openList == null) {
                    html.append("<").append(tag).append(">");
                    openList = tag;
                }
                html.append("<li>");
                appendInline(html, text, start, end);
                html.append("</li>");
            } else {
                if (previousPlain) {
                    html.append("<br>");
                }
                appendInline(html, text, start, end);
            }
            previousPlain = tag == null;
            // A trailing newline leaves a final empty paragraph, so a followed by a newline
            // becomes a<br>.
            if (end >= text.length()) {
                break;
            }
            start = end + 1;
        }
        if (openList != null) {
            html.append("</").append(openList).append(">");
        }
        return html.toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Also called from the super constructor, before init has run.
        if (undoStack == null || restoring) {
            return;
        }
        // A caret takes its styles from the character before it, and both are off at position 0. A
        // range selection leaves the flags as they are.
        if (selStart == selEnd) {
            typingBold = selStart > 0 && isCovered(getText(), selStart - 1, selStart, Type.BOLD);
            typingUnderline = selStart > 0 && isCovered(getText(), selStart - 1, selStart, Type.UNDERLINE);
        }
        notifyDecoration();
    }

    private void toggleStyle(Type type) {
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // With a selection, the style is removed if every character has it and otherwise laid over
        // the whole range, so a half-bold selection turns fully bold. Span changes bypass the
        // watcher, hence the manual history push and notification. With a caret only the typing
        // flag flips.
        if (start >= 0 && start < end) {
            pushHistory(undoStack, snapshot(text));
            redoStack.clear();
            setStyle(text, start, end, type, !isCovered(text, start, end, type));
            notifyTextChange();
        } else if (type == Type.BOLD) {
            typingBold = !typingBold;
        } else {
            typingUnderline = !typingUnderline;
        }
        notifyDecoration();
    }

    /**
     * Makes the paragraphs of the selection a list of the given kind, or plain text again when
     * the first of them already is one.
     */
    private void toggleList(boolean ordered) {
        Editable text = getText();
        pushHistory(undoStack, snapshot(text));
        redoStack.clear();
        // A missing selection counts as 0. The loop covers each paragraph from the one holding the
        // cursor to the one holding the selection end.
        int cursor = Math.max(getSelectionStart(), 0);
        int last = Math.max(getSelectionEnd(), cursor);
        int start = paragraphStart(text, cursor);
        ListSpan current = listAt(text, start);
        // Only the first paragraph decides: if it is already this kind, all become plain,
        // otherwise all become this kind. So bullets under setNumbers turn into numbers.
        boolean remove = current != null && current.ordered == ordered;
        while (true) {
            int end = paragraphEnd(text, start);
            for (ListSpan span : text.getSpans(start, end, ListSpan.class)) {
                text.removeSpan(span);
            }
            if (!remove) {
                // INCLUSIVE_INCLUSIVE lets an empty paragraph hold the span, since a zero-length
                // span may not be EXCLUSIVE_EXCLUSIVE. It also keeps text typed at either edge
                // inside the item.
                text.setSpan(new ListSpan(ordered, dp(24)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (end >= last) {
                break;
            }
            start = end + 1;
        }
        notifyTextChange();
        notifyDecoration();
    }

    /**
     * Keeps one list span per paragraph: a span that typing or deleting stretched over several
     * paragraphs (Enter inside an item) is split, so the new line continues the list.
     */
    private void normalizeLists(Editable text) {
        for (ListSpan span : text.getSpans(0, text.length(), ListSpan.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // -1 means an earlier pass of this loop already removed the span while re-laying its
            // paragraphs.
            if (spanStart < 0) {
                continue;
            }
            int start = paragraphStart(text, spanStart);
            if (spanStart == start && spanEnd == paragraphEnd(text, spanStart)) {
                continue;
            }
            text.removeSpan(span);
            // Re-lays the span's kind and margin as one span per paragraph, from its first
            // paragraph through its end, dropping other list spans there. For example, Enter after
            // a in item ab stretches the span to [0, 3), which then splits into [0, 1) and [2, 3).
            while (true) {
                int end = paragraphEnd(text, start);
                for (ListSpan old : text.getSpans(start, end, ListSpan.class)) {
                    text.removeSpan(old);
                }
                text.setSpan(new ListSpan(span.ordered, span.margin), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                if (end >= spanEnd) {
                    break;
                }
                start = end + 1;
            }
        }
    }

    private void restore(CharSequence snapshot) {
        restoring = true;
        setText(snapshot);
        setSelection(length());
        restoring = false;
        // Cleared rather than read from the text, so typing after undo or redo starts unstyled.
        typingBold = false;
        typingUnderline = false;
        notifyTextChange();
        notifyDecoration();
    }

    private void notifyTextChange() {
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(getHtml());
        }
    }

    private void notifyDecoration() {
        if (onDecorationStateListener == null) {
            return;
        }
        Editable text = getText();
        // A selection of -1 is read as 0. A caret reports the typing flags, while a range reports
        // only the styles covering all of it. The list kind comes from the paragraph holding the
        // selection start.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        List<Type> types = new ArrayList<>();
        if (start == end ? typingBold : isCovered(text, start, end, Type.BOLD)) {
            types.add(Type.BOLD);
        }
        if (start == end ? typingUnderline : isCovered(text, start, end, Type.UNDERLINE)) {
            types.add(Type.UNDERLINE);
        }
        ListSpan list = listAt(text, paragraphStart(text, start));
        if (list != null) {
            types.add(list.ordered ? Type.ORDEREDLIST : Type.UNORDEREDLIST);
        }
        onDecorationStateListener.onStateChangeListener(TextUtils.join(",", types), types);
    }

    private static void appendInline(StringBuilder html, Spanned text, int start, int end) {
        boolean bold = false;
        boolean underline = false;
        for (int i = start; i < end; i++) {
            boolean b = isCovered(text, i, i + 1, Type.BOLD);
            boolean u = isCovered(text, i, i + 1, Type.UNDERLINE);
            // On any change, every open tag closes, u before b, and reopens as b then u, so tags
            // always nest. For example, bold a then bold underlined b give
            // <b>a</b><b><u>b</u></b>.
            if (b != bold || u != underline) {
                if (underline) html.append("</u>");
                if (bold) html.append("</b>");
                if (b) html.append("<b>");
                if (u) html.append("<u>");
                bold = b;
                underline = u;
            }
            ImgSpan[] images = text.getSpans(i, i + 1, ImgSpan.class);
            if (images.length > 0) {
                html.append("<img src=\"").append(images[0].getSource())
                        .append("\" alt=\"").append(images[0].alt).append("\">");
                // The index skips to the span's last character, so the replacement character is
                // never written out. src and alt are written as stored.
                i = Math.max(i, text.getSpanEnd(images[0]) - 1);
                continue;
            }
            char c = text.charAt(i);
            if (c == '<') {
                html.append("&lt;");
            } else if (c == '>') {
                html.append("&gt;");
            } else if (c == '&') {
                html.append("&amp;");
            } else {
                html.append(c);
            }
        }
        if (underline) html.append("</u>");
        if (bold) html.append("</b>");
    }

    /**
     * True when every character of [start, end) carries the style.
     */
    private static boolean isCovered(Spanned text, int start, int end, Type type) {
        Class<?> kind = type == Type.BOLD ? BoldSpan.class : UnderSpan.class;
        for (int i = start; i < end; i++) {
            if (text.getSpans(i, i + 1, kind).length == 0) {
                return false;
            }
        }
        // Checked per character, so adjacent separate spans count as one run. An empty range is
        // never covered, so a caret never is.
        return start < end;
    }

    private static void setStyle(Editable text, int start, int end, Type type, boolean on) {
        Class<?> kind = type == Type.BOLD ? BoldSpan.class : UnderSpan.class;
        // Each span of this kind that overlaps the range is cut back to its parts outside it. For
        // example, bold [0, 10) with [3, 5) turned off leaves [0, 3) and [5, 10).
        for (Object span : text.getSpans(start, end, kind)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(newStyleSpan(type), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(newStyleSpan(type), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (on) {
            text.setSpan(newStyleSpan(type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static Object newStyleSpan(Type type) {
        return type == Type.BOLD ? new BoldSpan() : new UnderSpan();
    }

    private static ListSpan listAt(Spanned text, int paragraphStart) {
        ListSpan[] spans = text.getSpans(paragraphStart, paragraphEnd(text, paragraphStart), ListSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    private static int paragraphStart(CharSequence text, int index) {
        // Returns the index just past the last newline before index: in ab, newline, cd, index 4
        // gives 3. A newline belongs to the paragraph it ends, so index 2 gives 0.
        return index <= 0 ? 0 : TextUtils.lastIndexOf(text, '\n', index - 1) + 1;
    }

    private static int paragraphEnd(CharSequence text, int index) {
        int end = TextUtils.indexOf(text, '\n', index);
        return end < 0 ? text.length() : end;
    }

    /**
     * A copy of the text with only the editor's own spans, for the undo and redo history.
     */
    private static CharSequence snapshot(Spanned text) {
        // Copies the plain text plus only the EditorSpan spans, so selection and composing spans
        // are left out. The same span objects are reused with their ranges and flags.
        SpannableStringBuilder copy = new SpannableStringBuilder(text.toString());
        for (EditorSpan span : text.getSpans(0, text.length(), EditorSpan.class)) {
            copy.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
        }
        return copy;
    }

    private static void pushHistory(LinkedList<CharSequence> stack, CharSequence snapshot) {
        stack.push(snapshot);
        if (stack.size() > MAX_HISTORY) {
            stack.removeLast();
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private interface EditorSpan {
    }

    /**
     * These are the editor's own subclasses, so getSpans by class finds only spans this editor
     * made, not other StyleSpans in the text.
     */
    private static class BoldSpan extends StyleSpan implements EditorSpan {
        BoldSpan() {
            super(Typeface.BOLD);
        }
    }

    private static class UnderSpan extends UnderlineSpan implements EditorSpan {
    }

    private static class ImgSpan extends ImageSpan implements EditorSpan {
        final String alt;

        ImgSpan(Drawable drawable, String source, String alt) {
            super(drawable, source);
            this.alt = alt;
        }
    }

    /**
     * Marks one paragraph as a list item and draws its bullet, or its number counted over the
     * numbered paragraphs right before it.
     */
    private static class ListSpan implements LeadingMarginSpan, EditorSpan {
        final boolean ordered;
        /**
         * Indent in pixels, fixed when the span is made and copied when normalizeLists splits it.
         */
        final int margin;

        ListSpan(boolean ordered, int margin) {
            this.ordered = ordered;
            this.margin = margin;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            return margin;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                      CharSequence text, int start, int end, boolean first, Layout layout) {
            Spanned spanned = (Spanned) text;
            // Called for each line of the paragraph. Drawing only where the span starts keeps the
            // mark off wrapped lines.
            if (spanned.getSpanStart(this) != start) {
                return;
            }
            String mark = ordered ? number(spanned, start) + "." : "\u2022";
            float width = p.measureText(mark);
            // Centres the mark in the margin. For right-to-left text, x is the right edge, so the
            // margin extends left. A 66 px margin and a 20 px mark draw at x + 23.
            c.drawText(mark, dir > 0 ? x + (margin - width) / 2 : x - (margin + width) / 2, baseline, p);
        }

        private static int number(Spanned text, int start) {
            int number = 1;
            // Counts back while the paragraph before is numbered, using start - 1, the newline
            // that ends that paragraph. For example, numbered, numbered, bulleted, numbered gives
            // the last one 1.
            while (start > 0) {
                int previous = paragraphStart(text, start - 1);
                ListSpan list = listAt(text, previous);
                if (list == null || !list.ordered) {
                    break;
                }
                number++;
                start = previous;
            }
            return number;
        }
    }
}
