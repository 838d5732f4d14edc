// Stand-in for Firebase's ComponentFactory under its obfuscated name (ra.e_2): b(container) builds the component.
package ra;

public interface e_2 {
    Object b(c_2 componentContainer);
}
