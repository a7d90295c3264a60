/*
 * A TEXT field and the way its text is split into tokens.
 */
package kd.ai.vdb.objects;

public class TextFieldMeta extends FieldMeta {

    private final TokenizeType tokenizeType;

    public TextFieldMeta(String name, TokenizeType tokenizeType) {
        super(name, DataType.TEXT);
        this.tokenizeType = tokenizeType;
    }

    public TokenizeType getTokenizeType() {
        return tokenizeType;
    }
}
