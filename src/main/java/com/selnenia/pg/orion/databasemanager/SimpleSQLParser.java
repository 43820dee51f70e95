package com.selnenia.pg.orion.databasemanager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a stream of SQL statements.
 * 
 * This class is not a general purpose parser. Statements are split on ';' and
 * everything from "--" to the end of the line is treated as a comment, even
 * when it appears inside a string literal.
 * 
 */
public final class SimpleSQLParser {

    private SimpleSQLParser() {
    }

    @SuppressWarnings({ "javadoc", "unused" })
    private enum State {
        READING_SQL, IN_COMMENT, EAT_WHITESPACE
    }

    /**
     * Read SQL statements from an input stream, assumed to contain UTF-8
     * encoded SQL text. Delimiters are recognized, but no actual SQL syntax
     * checking is performed to ensure that the result is an independently
     * executable fragment.
     * 
     * The parser is a simple state machine: leading whitespace is skipped,
     * SQL text is collected until a ';' ends the statement, and "--" comments
     * are dropped up to the end of the line. A trailing statement without a
     * delimiter is returned as well.
     * 
     * @param inputStream
     * 
     * @return A List<String> object.
     * @throws IOException
     */
    protected static List<String> readSQLStatements(InputStream inputStream) throws IOException {
        if (null == inputStream) {
            throw new IOException("Unexpected Null pointer as inputStream");
        }

        List<String> ret = new ArrayList<String>();
        char buf[] = new char[8192];
        Reader reader = new InputStreamReader(inputStream, Charset.forName("UTF-8"));

        StringBuilder current = new StringBuilder();

        // Start by skipping whitespace, so every statement begins at its first non-blank
        // character.
        State state = State.EAT_WHITESPACE;

        // Any non-dash seed works; it only stops a leading '-' from being read as the second half
        // of "--".
        char prevChar = 'a';
        int len;
        while ((len = reader.read(buf)) >= 0) {
            // The reader decodes UTF-8 across reads, so a multi-byte character split between
            // two reads is still decoded whole.
            String s = new String(buf, 0, len);
            // len counts decoded characters
            len = s.length();
            // Start of text in this chunk not yet copied into current.
            int start = 0;
            for (int i = 0; i < len; ++i) {
                char c = s.charAt(i);
                switch (state) {
                case EAT_WHITESPACE:
                    if (!Character.isWhitespace(c)) {
                        state = State.READING_SQL;
                        start = i;
                    }
                    break;

                case IN_COMMENT:
                    switch (c) {
                    case '\n':
                        state = State.READING_SQL;
                        // Whitespace after the comment is kept, because the state is READING_SQL
                        // rather than EAT_WHITESPACE; whitespace alone at the end is not returned.
                        start = i + 1; // don't include eol character
                        break;
                    }
                    break;

                case READING_SQL:
                    switch (c) {
                    case '-':
                        // prevChar carries over between chunks, so a "--" split across two reads
                        // is still found.
                        if (prevChar == '-') {
                            state = State.IN_COMMENT;

                            // Remove the first '-' from the buffer
                            int lastCharPos = current.length() - 1;
                            // The first '-' is only in current when it ended the previous chunk;
                            // otherwise it is left out by the substring below.
                            if (i == 0 && lastCharPos >= 0 && current.charAt(lastCharPos) == '-') {
                                current.deleteCharAt(lastCharPos);
                            }
                            // Keep the text preceding the comment marker
                            if (start < i - 1) {
                                current.append(s.substring(start, i - 1));
                                // Moving start to len means nothing more of this chunk is appended
                                // until a newline or ';' resets start.
                                start = len;
                            }
                        }
                        break;

                    case ';':
                        // The ';' is kept as part of the statement, e.g. "select 1;" is returned
                        // whole.
                        current.append(s.substring(start, i + 1)); // add ;
                        ret.add(current.toString());
                        start = i + 1;
                        current = new StringBuilder();
                        state = State.EAT_WHITESPACE;
                        break;
                    }
                    break;
                }
                prevChar = c;
            }
            // Text still pending at the end of a chunk is saved before the buffer is overwritten;
            // comment text and skipped whitespace are never saved.
            if (state == State.READING_SQL) {
                if (start < len) {
                    current.append(s.substring(start, len));
                }
            }
        }

        // A last statement without ';' is returned; whitespace or a comment alone at the end adds
        // nothing.
        if (current.toString().trim().length() > 0) {
            ret.add(current.toString());
        }

        return ret;
    }
}
