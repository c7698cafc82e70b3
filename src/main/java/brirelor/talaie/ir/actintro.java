package brirelor.talaie.ir;

/** Activity module (the intro screen); only named as a type here. */
public class actintro {
}
