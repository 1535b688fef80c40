/*
 * Empty model class with no fields or methods.
 */
package p.knight.network.model;

public class CommentModel
{
}
