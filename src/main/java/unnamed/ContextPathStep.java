package unnamed;

import com.hp.hpl.sparta.xpath.f;
import com.hp.hpl.sparta.xpath.g;

/**
 * Singleton step whose string form is empty.
 */
public class ContextPathStep extends f {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ContextPathStep INSTANCE = new ContextPathStep();

    private ContextPathStep() {
    }

    /**
     * @return the empty string
     */
    @Override
    public String toString() {
        return "";
    }

    @Override
    public void a(g visitor) {
        // Hands this step back to the visitor.
        visitor.a(this);
    }

}
