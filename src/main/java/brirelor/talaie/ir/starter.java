package brirelor.talaie.ir;

/** Service module (B4A's starter service); only named as a type here. */
public class starter {
}
