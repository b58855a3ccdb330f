/*
 * JUnit tests for vertex names as character lists: their order and equality, the first three
 * default vertices, and red-black sets and maps keyed by vertex. The set test checks membership
 * and balance on 300 generated names. The map test checks that a later update to the same key
 * overwrites the earlier value.
 */
package tum.in.net.psn.log_topo.NetworkModels

import org.junit.Assert._
import org.junit.Test
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.{RBT, RBTMapImpl, RBTSetImpl}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Vertices._

/** Vertex names, their order, and the sets and maps over them. */
class VerticesTest {

  val (a, ab, b) = (V("A".toList), V("AB".toList), V("B".toList))

  @Test def vertexNames(): Unit = {
    // A proper prefix sorts first, and the first character otherwise decides.
    assertTrue(less_vString(a, ab) && less_vString(ab, b))
    assertTrue(less_eq_vString(ab, ab))
    assertFalse(less_vString(ab, ab))
    assertTrue(equal_vStringa(ab, V("AB".toList)))
    assertFalse(equal_vStringa(a, ab))
    assertEquals(List(a, b, V("C".toList)), List(vertex_1[vString], vertex_2[vString], vertex_3[vString]))
  }

  @Test def longerNameSortsAfterItsPrefix(): Unit = {
    assertFalse(less_eq_vString(ab, a))
    assertFalse(less_vString(ab, a))
    assertFalse(less_eq_vString(b, ab))
  }

  /**
   * Counts branches along the longest path from root to leaf.
   */
  def height(t: RBT.rbt[vString, Unit]): Int = t match {
    case RBT.Branch(_, l, _, _, r) => 1 + math.max(height(l), height(r))
    case _ => 0
  }

  @Test def vertexSetsAndMaps(): Unit = {
    // Zero-padding, as in n007, makes string order match numeric order.
    val names = (0 until 300).map(i => V(f"n$i%03d".toList)).toList
    // A fixed seed keeps the shuffle repeatable; the first 100 names are inserted twice.
    val set = RBTSetImpl.list_to_rs[vString].apply(new scala.util.Random(7).shuffle(names ++ names.take(100)))
    assertTrue(names.forall(n => RBTSetImpl.rs_memb[vString].apply(n)(set)))
    assertFalse(names.exists(n => RBTSetImpl.rs_memb[vString].apply(V(n.a :+ 'x'))(set)))
    assertFalse(RBTSetImpl.rs_memb[vString].apply(a)(RBTSetImpl.rs_empty[vString].apply(())))
    // names ascend, the worst order for an unbalanced tree
    assertTrue(height(RBTSetImpl.list_to_rs[vString].apply(names)) <= 18)

    val update = RBTMapImpl.rm_update[vString, Int]
    // a is set to 1, b to 3, then a again to 2, so the lookup for a must return 2.
    val map = update(a)(2)(update(b)(3)(update(a)(1)(RBT.empty[vString, Int])))
    assertEquals(Some(2), RBTMapImpl.rm_lookup(a, map))
    assertEquals(Some(3), RBTMapImpl.rm_lookup(b, map))
    assertEquals(None, RBTMapImpl.rm_lookup(ab, map))
  }

}
