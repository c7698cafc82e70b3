package brirelor.talaie.ir;

/** Service module of HttpUtils2; only named as a type here; httpjob downloads by itself. */
public class httputils2service {
}
