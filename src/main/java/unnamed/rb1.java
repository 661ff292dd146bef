/*
 * Lazy lookup function over a tb1 owner. Given a name, it reads the serialized bytes stored for
 * it, parses them into proto messages and turns those into descriptors through the deserializer
 * found at scope.b.i or components.i. Kinds 0 and 1 pass their list to scope.j or scope.k and
 * return lz6.j of it; the other kind returns a single zb1 or null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class rb1 implements l72 {
    public final int a;
    public final tb1 b;

    public rb1(tb1 owner, int kind) {
        a = kind;
        b = owner;
    }

    // Kind 0 loads functions, kind 1 properties and any other kind a type alias stored as bytes under the given name.
    @Override
    public final Object invoke(Object o) {
        int kind = this.a;
        List protos = fm1.a;
        // Stays null for the alias kind when there are no bytes or parsing yields nothing.
        zb1 typeAlias = null;
        tb1 owner = this.b;
        switch (kind) {
            case 0:
                {
                    ew3 name = (ew3) o;
                    name.getClass();
                    // owner.a, owner.b and owner.c hold the bytes for the three kinds, keyed by
                    // name.
                    LinkedHashMap functionBytes = owner.a;
                    fv2 parser = sl4.D;
                    parser.getClass();
                    ub1 scope = owner.i;
                    byte[] bytes = (byte[]) functionBytes.get(name);
                    // A name with no stored bytes leaves protos at fm1.a and still goes through
                    // the same loop and the scope.j call.
                    if (bytes != null) {
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        // The r1 reader over the stream goes through r95.K and then r95.N to
                        // produce the protos list.
                        protos = r95.N(r95.K(new r1(parser, stream, scope, 1)));
                    }
                    ArrayList list = new ArrayList<>(protos.size());
                    for (sl4 proto : (List<sl4>) protos) {
                        pn3 deserializer = (pn3) scope.b.i;
                        proto.getClass();
                        yb1 function = deserializer.f(proto);
                        // Functions rejected by scope.r are dropped, so the list handed to scope.j
                        // can be shorter than protos.
                        if (!scope.r(function)) {
                            function = null;
                        }
                        if (function != null) {
                            list.add(function);
                        }
                    }
                    // scope.j is called with the list before lz6.j produces the return value.
                    scope.j(name, list);
                    return lz6.j(list);
                }
            case 1:
                {
                    ew3 name = (ew3) o;
                    name.getClass();
                    LinkedHashMap propertyBytes = owner.b;
                    fv2 parser = am4.K;
                    parser.getClass();
                    ub1 scope = owner.i;
                    byte[] bytes = (byte[]) propertyBytes.get(name);
                    if (bytes != null) {
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        protos = r95.N(r95.K(new r1(parser, stream, scope, 1)));
                    }
                    ArrayList list = new ArrayList<>(protos.size());
                    for (am4 proto : (List<am4>) protos) {
                        pn3 deserializer = (pn3) scope.b.i;
                        proto.getClass();
                        // Unlike functions, every property proto is kept; g is called with false
                        // for each one.
                        list.add(deserializer.g(proto, false));
                    }
                    scope.k(name, list);
                    return lz6.j(list);
                }
            default:
                {
                    ew3 name = (ew3) o;
                    name.getClass();
                    // components is owner.i.b, the same object that kinds 0 and 1 reach as
                    // scope.b.
                    rz components = owner.i.b;
                    byte[] bytes = (byte[]) owner.c.get(name);
                    if (bytes != null) {
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        at1 registry = ((ab1) components.a).p;
                        // The alias is read as one message using the registry held by
                        // components.a, not as a sequence of messages.
                        nm4 proto = (nm4) nm4.s.b(stream, registry);
                        if (proto != null) {
                            pn3 deserializer = (pn3) components.i;
                            rz context = deserializer.a;
                            fw3 nameResolver = (fw3) context.b;
                            bs3 typeTable = (bs3) context.d_2;
                            Iterable annotations = proto.l;
                            annotations.getClass();
                            // The annotation list is presized with al0.D(annotations, 10). An
                            // empty result uses the shared hc6.b value, and a non-empty one is
                            // wrapped as rm(0, list).
                            ArrayList list = new ArrayList<>(al0.D(annotations, 10));
                            for (zk4 annotation : (Iterable<zk4>) annotations) {
                                vm2 annotationDeserializer = deserializer.b;
                                annotation.getClass();
                                list.add(annotationDeserializer.I(annotation, nameResolver));
                            }
                            pm annotationList = list.isEmpty() ? hc6.b : new rm(0, list);
                            // proto.d is decoded through a02.d.e into a zm4 value. A null result
                            // maps to -1 and, like any case number not listed, falls to the
                            // default of za1.a, which case 2 also yields.
                            zm4 visibility = (zm4) a02.d.e(proto.d);
                            ya1 descriptorVisibility;
                            switch (visibility == null ? -1 : en4.$SwitchMap$unnamed$zm4[visibility.ordinal()]) {
                                case 1:
                                    {
                                        descriptorVisibility = za1.d;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                                case 2:
                                    {
                                        descriptorVisibility = za1.a;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                                case 3:
                                    {
                                        descriptorVisibility = za1.b;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                                case 4:
                                    {
                                        descriptorVisibility = za1.c;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                                case 5:
                                    {
                                        descriptorVisibility = za1.e;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                                case 6:
                                    {
                                        descriptorVisibility = za1.f;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                                default:
                                    {
                                        descriptorVisibility = za1.a;
                                        descriptorVisibility.getClass();
                                        break;
                                    }
                            }
                            // The alias is built first because rz.b below takes it as an argument
                            // when building the context for its type parameters.
                            typeAlias = new zb1(((ab1) context.a).a, (x31) context.c, annotationList, sw2.A(nameResolver, proto.e), descriptorVisibility, proto, (fw3) context.b, typeTable,
                                    (ne6) context.e, (mb1) context.g);
                            List typeParameters = proto.f;
                            typeParameters.getClass();
                            wn0 typeDeserializer = (wn0) rz.b(context, typeAlias, typeParameters).h;
                            // E0 completes the alias with the declared type parameters and two
                            // types read from the proto and type table through es6.k0 and es6.E,
                            // each deserialized with p(..., false).
                            typeAlias.E0(typeDeserializer.k(), typeDeserializer.p(es6.k0(proto, typeTable), false), typeDeserializer.p(es6.E(proto, typeTable), false));
                        }
                    }
                    return typeAlias;
                }
        }
    }
}
