/*
 * Wraps a character list as a vertex name type and gives it implicit ordering, equality and vertex
 * instances. Every ordering instance reuses less_eq_vString and less_vString, which unwrap both
 * names and compare the character lists lexicographically, so ord, preorder, order and linorder
 * all agree. Equality compares the wrapped lists element by element. The vertex type class exposes
 * three named constants; for vString they are the one-letter names A, B and C.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

import Orderings.ord
import HOL.equal
import String.equal_char
import Char_ord.order_char

object NetworkModel_Vertices {

  sealed abstract class vString
  /**
   * V is the only case of vString, so the single-case matches in string_of_vString and
   * equal_vStringa cover every value.
   */
  final case class V(a: List[Char]) extends vString

  def string_of_vString(v: vString): List[Char] = v match {
    case V(s) => s
  }

  def less_eq_vString(a: vString, b: vString): Boolean =
    // Compares the unwrapped lists with the character order, so V(List('A')) sorts at or before
    // V(List('B')).
    List_lexord.less_eq_list(string_of_vString(a), string_of_vString(b))

  def less_vString(a: vString, b: vString): Boolean =
    List_lexord.less_list(string_of_vString(a), string_of_vString(b))

  implicit def ord_vString: ord[vString] =
    new ord[vString] {
      val `Orderings.less_eq` = (a: vString, b: vString) => less_eq_vString(a, b)
      val `Orderings.less` = (a: vString, b: vString) => less_vString(a, b)
    }

  def equal_vStringa(a: vString, b: vString): Boolean = (a, b) match {
    // True only when both lists have the same length and equal characters at each position.
    case (V(xs), V(ys)) => Lista.equal_list[Char](xs, ys)
  }

  implicit def equal_vString: equal[vString] =
    new equal[vString] {
      val `HOL.equal` = (a: vString, b: vString) => equal_vStringa(a, b)
    }

  implicit def preorder_vString: Orderings.preorder[vString] =
    new Orderings.preorder[vString] {
      val `Orderings.less_eq` = (a: vString, b: vString) => less_eq_vString(a, b)
      val `Orderings.less` = (a: vString, b: vString) => less_vString(a, b)
    }

  implicit def order_vString: Orderings.order[vString] =
    new Orderings.order[vString] {
      val `Orderings.less_eq` = (a: vString, b: vString) => less_eq_vString(a, b)
      val `Orderings.less` = (a: vString, b: vString) => less_vString(a, b)
    }

  trait vertex[A] {
    val `NetworkModel_Vertices.vertex_1`: A
    val `NetworkModel_Vertices.vertex_2`: A
    val `NetworkModel_Vertices.vertex_3`: A
  }
  /**
   * Each selector reads the constant from whichever implicit vertex instance is in scope for A.
   */
  def vertex_1[A](implicit A: vertex[A]): A = A.`NetworkModel_Vertices.vertex_1`
  def vertex_2[A](implicit A: vertex[A]): A = A.`NetworkModel_Vertices.vertex_2`
  def vertex_3[A](implicit A: vertex[A]): A = A.`NetworkModel_Vertices.vertex_3`

  def vertex_3_vString: vString = V(List('C'))

  def vertex_2_vString: vString = V(List('B'))

  def vertex_1_vString: vString = V(List('A'))

  /**
   * Since A < B < C as characters, vertex_1 sorts before vertex_2, which sorts before vertex_3.
   */
  implicit def vertex_vString: vertex[vString] =
    new vertex[vString] {
      val `NetworkModel_Vertices.vertex_1` = vertex_1_vString
      val `NetworkModel_Vertices.vertex_2` = vertex_2_vString
      val `NetworkModel_Vertices.vertex_3` = vertex_3_vString
    }

  implicit def linorder_vString: Orderings.linorder[vString] =
    new Orderings.linorder[vString] {
      val `Orderings.less_eq` = (a: vString, b: vString) => less_eq_vString(a, b)
      val `Orderings.less` = (a: vString, b: vString) => less_vString(a, b)
    }

}
