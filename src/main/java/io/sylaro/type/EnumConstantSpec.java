/*
 * Describes one enum constant with its constructor arguments and an optional comment. It is
 * written as NAME(args) with no separator, because EnumSpec adds the commas and the final
 * semicolon.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitter;

import java.util.List;

public class EnumConstantSpec implements TypeSpec {

    private String name;

    /**
     * The values of the enum instance, they will be emitted by the default super toString method.
     */
    private List<Object> values;

    private CommentSpec commentSpec;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public List<Object> getValues() {
        return values;
    }

    public void setValues(List<Object> values) {
        this.values = values;
    }

    public EnumConstantSpec setComment(String comment) {
        this.commentSpec = new CommentSpec(comment);
        return this;

    }

    @Override
    public void emit(CodeEmitter emitter) {
        // The comment is framed by line breaks so it sits on its own lines between constants.
        if (null != this.commentSpec) {
            emitter.newLine();
            this.commentSpec.emit(emitter);
            emitter.newLine();

        }
        // Builds the argument list from the List's toString with the outer brackets stripped. For
        // example, values [1, 2] give 1, 2 and so NAME(1, 2), and an empty list gives NAME(). Each
        // element is written via its toString, so string values appear without quotes unless the
        // values already contain them.
        String value = this.values.toString();
        value = value.replaceFirst("^\\[", "");
        value = value.replaceFirst("]$", "");
        emitter.indent();
        emitter.emit(name + "(" + value + ")");
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
    }

}
