/*
 * JUnit tests for the Sink and NonInterference models, using the packed forms a caller receives.
 * Each vertex is one character, and a graph is written as a string of nodes plus two-character
 * edge strings. The tests check evaluation results, the model name, target focus and default, and
 * the exact minimal offending-flow lists. They also check that an edge to an unlisted node makes
 * both evaluations fail.
 */
package tum.in.net.psn.log_topo.NetworkModels

import org.junit.Assert._
import org.junit.Test
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.{FiniteListGraph, NM_NonInterference, NM_Sink}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.FiniteListGraph.List_graph_ext
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Interface.NetworkModel_Params_ext
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Lists_Impl_Interface.NetworkModel_packed_ext
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Vertices.{V, vString}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NM_NonInterference.{Interfering, Unrelated}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NM_Sink.{Sink, SinkPool, Unassigned}

/** The two policy models, used as a caller holding the packed models does. */
class ModelsTest {

  def v(c: Char): vString = V(List(c))
  /**
   * "AD" becomes the edge from vertex A to vertex D; longer strings use only their first two
   * characters.
   */
  def e(s: String): (vString, vString) = (v(s(0)), v(s(1)))
  def graph(nodes: String, edges: String*): FiniteListGraph.list_graph_ext[vString, Unit] =
    List_graph_ext(nodes.toList.map(v), edges.toList.map(e), ())
  def params[B](props: (Char, B)*): NetworkModel_Params_ext[vString, B, Unit, Unit] =
    // Properties come from Map.get, so any vertex that is not listed maps to None.
    NetworkModel_Params_ext(props.map { case (c, p) => (v(c), p) }.toMap.get, (), ())

  /**
   * Destructures each packed model once, so every test uses the same functions.
   */
  val NetworkModel_packed_ext(sinkName, sinkFocus, sinkDefault, _, _, sinkOffending, sinkNodeProps, sinkEval, _) =
    NM_Sink.nM_LIB_Sink[vString]
  val NetworkModel_packed_ext(_, _, _, _, _, niOffending, niNodeProps, niEval, _) =
    NM_NonInterference.nM_LIB_NonInterference[vString]

  /**
   * E has no entry here, even though it is a node in the tested graphs.
   */
  val sinkParams = params[NM_Sink.node_config]('A' -> Sink(), 'B' -> SinkPool(), 'C' -> SinkPool(), 'D' -> Unassigned())
  /**
   * DB, BC, CA and EA lead toward A, and AA is a self-loop on A.
   */
  val sinkEdges = Seq("DB", "BC", "CA", "EA", "AA")
  val niParams = params[NM_NonInterference.node_config]('a' -> Interfering(), 'b' -> Unrelated(), 'c' -> Interfering())

  @Test def sinkCheck(): Unit = {
    assertTrue(sinkEval(graph("ABCDE", sinkEdges: _*))(sinkParams))
    // Adding either edge A → D or edge B → E is expected to break compliance.
    assertFalse(sinkEval(graph("ABCDE", sinkEdges :+ "AD": _*))(sinkParams))
    assertFalse(sinkEval(graph("ABCDE", sinkEdges :+ "BE": _*))(sinkParams))
    assertEquals("Sink", sinkName.mkString)
    assertTrue(sinkFocus)
    assertEquals(Unassigned(), sinkDefault)
  }

  @Test def sinkOffendingFlows(): Unit = {
    val nP = sinkNodeProps(sinkParams)
    // With both bad edges present, the only minimal cut removes both of them together.
    assertEquals(List(List(e("AD"), e("BE"))), sinkOffending(graph("ABCDE", sinkEdges :+ "AD" :+ "BE": _*))(nP))
    assertEquals(List(), sinkOffending(graph("ABCDE", sinkEdges: _*))(nP))
  }

  @Test def nonInterferenceCheck(): Unit = {
    val g = graph("abc", "ab", "cb")
    assertFalse(niEval(g)(niParams))
    assertTrue(niEval(g)(params[NM_NonInterference.node_config]('a' -> Interfering(), 'b' -> Unrelated(), 'c' -> Unrelated())))
    // Only b has a property; a and c fall back through the model's node mapping.
    assertFalse(niEval(g)(params[NM_NonInterference.node_config]('b' -> Unrelated())))
    // A self-loop on a single interfering node is expected to comply.
    assertTrue(niEval(graph("a", "aa"))(niParams))
  }

  @Test def nonInterferenceOffendingFlows(): Unit = {
    val nP = niNodeProps(niParams)
    // Each of the two edges into b is a minimal cut on its own.
    assertEquals(List(List(e("ab")), List(e("cb"))), niOffending(graph("abc", "ab", "cb"))(nP))
    assertEquals(List(), niOffending(graph("abc", "ab"))(nP))
  }

  /** Each list is minimal: here no single edge suffices, and no superset of a cut is listed. */
  @Test def offendingListsAreMinimal(): Unit = {
    val nP = niNodeProps(niParams)
    // In the triangle a → b, b → c, a → c, each cut must remove a → c plus one other edge, and the
    // lists are expected in exactly this order.
    assertEquals(List(List(e("ab"), e("ac")), List(e("bc"), e("ac"))), niOffending(graph("abc", "ab", "bc", "ac"))(nP))
  }

  @Test def invalidGraphFailsBothEvals(): Unit = {
    val unrelated = params[NM_NonInterference.node_config]('D' -> Unrelated(), 'B' -> Unrelated())
    // Edge D → Z names a vertex that is not among the nodes, so the graph is invalid whatever the
    // properties.
    assertFalse(sinkEval(graph("DB", "DB", "DZ"))(params()))
    assertFalse(niEval(graph("DB", "DB", "DZ"))(unrelated))
    assertTrue(sinkEval(graph("DB", "DB"))(params()))
    assertTrue(niEval(graph("DB", "DB"))(unrelated))
  }

}
